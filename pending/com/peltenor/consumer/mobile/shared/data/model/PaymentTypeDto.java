package com.peltenor.consumer.mobile.shared.data.model;

import app.sdk.EnumEntries;
import app.sdk.EnumEntriesFactory;
import app.sdk.SerialName;

public enum PaymentTypeDto {
    /**
     * The wire names are lowercase and set by these annotations, not by the constant names.
     */
    @SerialName("stripe")
    STRIPE,
    @SerialName("braintree")
    BRAINTREE;

    private static final EnumEntries ENTRIES;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesFactory.of(PaymentTypeDto.values());
    }
}
