/*
 * Two order states, each paired with the lowercase string that getValue returns; $ENTRIES lists
 * both in declaration order.
 */
package com.peltenor.flowdata.payment.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
public enum DraftOrderStatus {
    DRAFT("draft"),
    COMPLETED("completed");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DraftOrderStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
