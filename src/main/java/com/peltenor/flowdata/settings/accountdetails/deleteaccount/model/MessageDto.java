/*
 * One message in a delete-account validation. It holds text, a type and optional counts of wallet
 * items and scheduled gifts. The fields have no initializers or setters, so they stay null unless
 * deserialization sets them.
 */
package com.peltenor.flowdata.settings.accountdetails.deleteaccount.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class MessageDto {
    private String message;

    private DeleteAccountTypeEnumDto type;

    /**
     * The Java field names differ from the snake_case JSON keys, so these annotations are what
     * link them.
     */
    @SerializedName("count_items_in_wallet")
    private Integer countItemsInWallet;

    @SerializedName("count_scheduled_gifts")
    private Integer countScheduledGifts;

    /**
     * Returns null when the server sent no wallet count.
     */
    public final Integer getCountItemsInWallet() {
        return this.countItemsInWallet;
    }

    public final Integer getCountScheduledGifts() {
        return this.countScheduledGifts;
    }

    public final String getMessage() {
        return this.message;
    }

    public final DeleteAccountTypeEnumDto getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MessageDto)) {
            return false;
        }
        MessageDto messageDto = (MessageDto) other;
        // Fields are compared in the same order in which they are hashed. Intrinsics.areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(message, messageDto.message)) {
            return false;
        }

        // Enum constants are compared by reference, and two null types count as equal.
        if (type != messageDto.type) {
            return false;
        }

        if (!Intrinsics.areEqual(countItemsInWallet, messageDto.countItemsInWallet)) {
            return false;
        }

        if (!Intrinsics.areEqual(countScheduledGifts, messageDto.countScheduledGifts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0 before the multiply by 31. For example, message "a" with all
        // other fields null gives 97, then 3007, then 93217, then 2889727.
        int result = message == null ? 0 : message.hashCode();
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (countItemsInWallet == null ? 0 : countItemsInWallet.hashCode());
        result = result * 31 + (countScheduledGifts == null ? 0 : countScheduledGifts.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The output lists the fields in declaration order, and null fields print as "null".
        StringBuilder stringBuilder = new StringBuilder("MessageDto(message=");
        stringBuilder.append(message);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", countItemsInWallet=");
        stringBuilder.append(countItemsInWallet);
        stringBuilder.append(", countScheduledGifts=");
        stringBuilder.append(countScheduledGifts);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
