package com.peltenor.flowdata.settings.accountdetails.deleteaccount.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
/**
 * Reply to a delete request, holding a status and a detail string with value-style equals,
 * hashCode and toString.
 */
public final class DeleteAccountResponseDto {

    /**
     * Gson maps the JSON strings "success" and "failed" to these constants; any other string
     * leaves status null.
     */
    public enum StatusEnumDto {
        @SerializedName("success")
        SUCCESS,
        @SerializedName("failed")
        FAILED;
    }

    /**
     * Both fields start as null and have no setter, so only reflective deserialization can fill
     * them. The detail field has no getter.
     */
    private final StatusEnumDto status = null;

    private final String detail = null;

    public final StatusEnumDto getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DeleteAccountResponseDto)) {
            return false;
        }
        DeleteAccountResponseDto deleteAccountResponseDto = (DeleteAccountResponseDto) other;
        if (status != deleteAccountResponseDto.status) {
            return false;
        }

        if (!Intrinsics.areEqual(detail, deleteAccountResponseDto.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so an instance with both fields null hashes to 0 * 31 + 0 = 0.
        int result = status == null ? 0 : status.hashCode();
        result = result * 31 + (detail == null ? 0 : detail.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeleteAccountResponseDto(status=");
        stringBuilder.append(status);
        stringBuilder.append(", detail=");
        stringBuilder.append(detail);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
