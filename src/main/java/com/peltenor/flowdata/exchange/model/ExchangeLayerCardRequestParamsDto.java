/*
 * One entry of the exchange request, pairing a product code with a product theme code. Gson writes
 * them under the keys product_code and product_theme_code. Equality compares both codes and
 * accepts nulls.
 */
package com.peltenor.flowdata.exchange.model;

import com.google.gson.annotations.SerializedName;
import app.sdk.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;
public final class ExchangeLayerCardRequestParamsDto {
    @SerializedName("product_code")
    private final String productCode;
    @SerializedName("product_theme_code")
    private final String productThemeCode;

    public ExchangeLayerCardRequestParamsDto(String productCode, String productThemeCode) {
        this.productCode = productCode;
        this.productThemeCode = productThemeCode;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("ExchangeLayerCardRequestParamsDto(productCode=", productCode,
                ", productThemeCode=", productThemeCode, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeLayerCardRequestParamsDto)) {
            return false;
        }
        ExchangeLayerCardRequestParamsDto dto = (ExchangeLayerCardRequestParamsDto) o;
        if (!Intrinsics.areEqual(productCode, dto.productCode)) {
            return false;
        }
        return Intrinsics.areEqual(productThemeCode, dto.productThemeCode);
    }

    @Override
    public final int hashCode() {
        // The fields are dereferenced directly, so both codes must be non-null here; for example,
        // codes "a" and "b" give 97 * 31 + 98 = 3105.
        int result = productCode.hashCode() * 31;
        return productThemeCode.hashCode() + result;
    }
}
