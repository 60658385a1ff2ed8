/*
 * Request body for the exchange POST, wrapping a list of product and theme pairs. Gson writes the
 * list under the JSON key items. Equality and the string form follow the list's own behaviour.
 */
package com.peltenor.flowdata.exchange.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class ExchangeLayerCardRequestDto {
    @SerializedName("items")
    private final List<ExchangeLayerCardRequestParamsDto> items;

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
        return Intrinsics.areEqual(items, dto.items);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts null through Intrinsics.areEqual, this calls
        // items.hashCode() directly, so items must be non-null when hashed.
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "ExchangeLayerCardRequestDto(items=" + items + ")";
    }
}
