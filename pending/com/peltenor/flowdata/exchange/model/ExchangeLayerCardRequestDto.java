package com.peltenor.flowdata.exchange.model;

import java.util.List;

import app.sdk.HL1;
import app.sdk.hH0;

public final class ExchangeLayerCardRequestDto {
    @HL1("items")
    private final List<ExchangeLayerCardRequestParamsDto> items;

    /**
     * The list is stored as given, so later changes by the caller show up in this request.
     */
    public ExchangeLayerCardRequestDto(List<ExchangeLayerCardRequestParamsDto> items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeLayerCardRequestDto)) {
            return false;
        }
        ExchangeLayerCardRequestDto dto = (ExchangeLayerCardRequestDto) o;
        return hH0.n(items, dto.items);
    }

    /**
     * Throws on null items, although equals tolerates null; keep items non-null.
     */
    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "ExchangeLayerCardRequestDto(items=" + items + ")";
    }
}
