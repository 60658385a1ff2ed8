/*
 * Lists Stripe payment method kinds. Each constant stores the same string that Gson uses for it,
 * so getValue returns that wire text without going through Gson.
 */
package com.peltenor.consumer.mobile.shared.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;

public enum StripePaymentMethod {
    @SerializedName("card")
    CARD("card"),
    @SerializedName("afterpay_clearpay")
    AFTERPAY_CLEARPAY("afterpay_clearpay");

    private static final EnumEntries ENTRIES;
    /**
     * Has to stay equal to the SerializedName string on the same constant, or getValue and Gson
     * output will differ.
     */
    private final String value;

    StripePaymentMethod(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(StripePaymentMethod.values());
    }
}
