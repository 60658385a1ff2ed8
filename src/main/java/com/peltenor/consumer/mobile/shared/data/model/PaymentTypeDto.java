/*
 * Names the two payment processors; Gson maps each constant to and from its lowercase JSON string
 * through SerializedName.
 */
package com.peltenor.consumer.mobile.shared.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;

public enum PaymentTypeDto {
    @SerializedName("stripe")
    STRIPE,
    @SerializedName("braintree")
    BRAINTREE;

    private static final EnumEntries ENTRIES;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(PaymentTypeDto.values());
    }
}
