/*
 * Status response of an exchange order, filled by Gson from the status and error keys.
 * getResolvedStatus merges the two into one ExchangeOrderStatusEnumDto. A recognised error code
 * takes priority over the server status, and UNKNOWN is used when neither gives an answer.
 */
package com.peltenor.flowdata.exchange.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
/**
 * Response of the exchange order status request.
 */
public final class ExchangeOrderStatusDto {
    @SerializedName("status")
    private ExchangeOrderStatusEnumDto status;
    @SerializedName("error")
    private ExchangeOrderError error;

    /** The best status to surface — prefers the error code when present. */
    public final ExchangeOrderStatusEnumDto getResolvedStatus() {
        ExchangeOrderStatusEnumDto result = null;
        if (error != null) {
            Integer code = error.getCode();
            int outOfStock = ExchangeOrderErrorCode.OUT_OF_STOCK.getCode();
            // The null check must come first because comparing with == unboxes the Integer, and a
            // null code would throw. For example, code 531 with status COMPLETED resolves to
            // CARD_PROVISION_FAILED.
            if (code != null && code == outOfStock) {
                result = ExchangeOrderStatusEnumDto.OUT_OF_STOCK;
            } else {
                int provisionFailed = ExchangeOrderErrorCode.CARD_PROVISION_FAILED.getCode();
                if (code != null && code == provisionFailed) {
                    result = ExchangeOrderStatusEnumDto.CARD_PROVISION_FAILED;
                } else {
                    result = null;
                }
            }
            // Null when the error code is not recognised, so the server status is used below.
            if (result != null) return result;
        }
        // This is reached when there is no error or its code is unrecognised; for example, code
        // 500 with status FAILED gives FAILED, and a missing error and status give UNKNOWN.
        if (status != null) return status;
        return ExchangeOrderStatusEnumDto.UNKNOWN;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeOrderStatusDto)) {
            return false;
        }
        ExchangeOrderStatusDto dto = (ExchangeOrderStatusDto) o;
        if (status != dto.status) {
            return false;
        }
        return Intrinsics.areEqual(error, dto.error);
    }

    @Override
    public final int hashCode() {
        ExchangeOrderStatusEnumDto status = this.status;
        int result = (status == null ? 0 : status.hashCode()) * 31;
        ExchangeOrderError error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExchangeOrderStatusDto(status=" + status + ", error=" + error + ")";
    }
}
