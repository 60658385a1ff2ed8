package com.peltenor.settingsflow.myorders.ui;

import app.sdk.EntryList;
import app.sdk.SdkUtils;

public enum ResendingType {
    RESEND_CARD,
    RESEND_FAILED_CARD;
    /**
     * Built once from values(), so the list always holds both constants in declaration order.
     */
    private static final EntryList $ENTRIES = SdkUtils.enumEntries(values());
    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
