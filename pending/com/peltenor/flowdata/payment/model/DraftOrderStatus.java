package com.peltenor.flowdata.payment.model;

import app.sdk.Tc0;
import app.sdk.XX;

/**
 * Status of a draft order, paired with the lowercase string returned by getValue.
 */
public enum DraftOrderStatus {
    DRAFT("draft"),
    COMPLETED("completed");
    private static final Tc0 $ENTRIES = XX.H(values());
    private final String value;

    DraftOrderStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
