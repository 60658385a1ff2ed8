/*
 * Wraps the list of orders kept under results; equals, hashCode and toString all follow that one
 * list, and a null list hashes to 0.
 */
package com.peltenor.flowdata.settings.myorder.order.model;

import java.util.List;

import app.sdk.ObjectChecks;

public final class OrderResultDto {
    private final List<OrderDto> results = null;

    public final List getResults() {
        return this.results;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderResultDto)) {
            return false;
        }
        return ObjectChecks.isEqual(this.results, ((OrderResultDto) obj).results);
    }

    public final int hashCode() {
        List<OrderDto> list = this.results;
        return list == null ? 0 : list.hashCode();
    }

    public final String toString() {
        return "OrderResultDto(results=" + this.results + ")";
    }
}
