/*
 * Lists the two resend modes a card can use.
 */
package com.peltenor.settingsflow.myorders.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResendingType {
    RESEND_CARD,
    RESEND_FAILED_CARD;
    /**
     * Built once at class initialization, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
