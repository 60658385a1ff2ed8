/*
 * Enumerates three constants, EMAIL, PHONE and EMAIL_AND_PHONE, and builds their EnumEntries once
 * from values() for getEntries().
 */
package com.peltenor.settingsflow.myorders.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailedGiftReason {
    EMAIL,
    PHONE,
    EMAIL_AND_PHONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
