/*
 * A single-constant enum that Gson reads and writes as the JSON string "nonce". getEntries exposes
 * a Kotlin EnumEntries list built from values().
 */
package au.com.peltenor.checkout.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.google.gson.annotations.SerializedName;

/**
 * Braintree payment method types.
 */
public enum BraintreePaymentMethodType {
    @SerializedName("nonce") NONCE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
