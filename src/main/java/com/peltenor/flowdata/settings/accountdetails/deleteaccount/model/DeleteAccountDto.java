/*
 * Validation result for account deletion. It holds a status and a list of messages, with
 * value-style equals, hashCode and toString.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.model;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
public final class DeleteAccountDto {
    private final List<MessageDto> messages;
    private final DeleteAccountStatusEnumDto status;

    /**
     * The no-argument constructor fills the defaults, an empty list and SUCCESS. With no setters,
     * these stay unless reflection overwrites the final fields.
     */
    public DeleteAccountDto() {
        List messages = EmptyList.INSTANCE;
        DeleteAccountStatusEnumDto status = DeleteAccountStatusEnumDto.SUCCESS;

        this.messages = messages;
        this.status = status;
    }

    public final List getMessages() {
        return messages;
    }

    public final DeleteAccountStatusEnumDto getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAccountDto)) {
            return false;
        }
        DeleteAccountDto deleteAccountDto = (DeleteAccountDto) other;
        // Enum constants are singletons, so comparing by reference is enough; messages uses a
        // null-safe equals.
        if (status != deleteAccountDto.status) {
            return false;
        } else if (!Intrinsics.areEqual(messages, deleteAccountDto.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the defaults, the hash is SUCCESS.hashCode() * 31 + 1, because an empty List always
        // hashes to 1. A null status would throw here.
        int result = status.hashCode();
        result = result * 31 + messages.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DeleteAccountDto(status=" + status + ", messages=" + messages + ")";
    }

}
