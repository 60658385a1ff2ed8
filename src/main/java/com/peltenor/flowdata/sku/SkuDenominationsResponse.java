/*
 * Wraps a list of SKU denomination DTOs, with equality, hashing and string output all based on
 * that one list.
 */
package com.peltenor.flowdata.sku;

import com.peltenor.flowdata.inventory.model.InventoryResponseDto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDenominationsResponse {

    private final List<InventoryResponseDto.SkuDto.DenominationDto> denominations = null;

    public final List getDenominations() {
        return this.denominations;
    }

    /**
     * Equal when the other object is a SkuDenominationsResponse whose list is equal;
     * Intrinsics.areEqual treats two null lists as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkuDenominationsResponse)) {
            return false;
        }
        SkuDenominationsResponse skuDenominationsResponse = (SkuDenominationsResponse) obj;
        return Intrinsics.areEqual(this.denominations, skuDenominationsResponse.denominations);
    }

    /**
     * A null list hashes to 0, consistent with equals treating two null lists as equal.
     */
    public final int hashCode() {
        List<InventoryResponseDto.SkuDto.DenominationDto> list = this.denominations;
        return list == null ? 0 : list.hashCode();
    }

    public final String toString() {
        return "SkuDenominationsResponse(denominations=" + this.denominations + ')';
    }
}
