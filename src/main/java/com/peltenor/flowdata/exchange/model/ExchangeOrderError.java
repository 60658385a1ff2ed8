/*
 * Error payload within a status response, holding an optional numeric code and a detail text. It
 * has no constructor arguments or setters, so its fields are filled only by deserialization into
 * ExchangeOrderStatusDto, where the field names serve as the JSON keys.
 */
package com.peltenor.flowdata.exchange.model;

import kotlin.jvm.internal.Intrinsics;
/** Error payload inside the status response when something fails. */
public final class ExchangeOrderError {
    private Integer code;
    private String detail;

    /**
     * ExchangeOrderStatusDto.getResolvedStatus reads this value. It is null when the payload
     * carries no code.
     */
    public final Integer getCode() {
        return code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeOrderError)) {
            return false;
        }
        ExchangeOrderError other = (ExchangeOrderError) o;
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        return Intrinsics.areEqual(detail, other.detail);
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // A null code or detail contributes 0 to the hash.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String detail = this.detail;
        return result + (detail != null ? detail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExchangeOrderError(code=" + code + ", detail=" + detail + ")";
    }
}
