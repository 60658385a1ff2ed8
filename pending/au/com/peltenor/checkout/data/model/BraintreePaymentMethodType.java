package au.com.peltenor.checkout.data.model;

import mdi.sdk.EnumEntries;
import mdi.sdk.EnumEntriesKt;
import mdi.sdk.SerialName;

/**
 * Braintree payment method types.
 */
public enum BraintreePaymentMethodType {
    /**
     * Serialized as the lowercase name given here, not the constant's own name.
     */
    @SerialName("nonce") NONCE;

    /**
     * Built once from values() so every getEntries() call returns the same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
