package com.peltenor.flowdata.exchange.model;

import app.sdk.HL1;
import app.sdk.StringBuilderHelper;
import app.sdk.hH0;

public final class ExchangeLayerCardRequestParamsDto {
    /**
     * These serialized names must match the server's field names exactly.
     */
    @HL1("product_code")
    private final String productCode;
    @HL1("product_theme_code")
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
        if (!hH0.n(productCode, dto.productCode)) {
            return false;
        }
        return hH0.n(productThemeCode, dto.productThemeCode);
    }

    /**
     * Both codes must be non-null here, while equals accepts nulls. For example, codes "A" and "B"
     * give 65 * 31 + 66 = 2081.
     */
    @Override
    public final int hashCode() {
        int result = productCode.hashCode() * 31;
        return productThemeCode.hashCode() + result;
    }
}
