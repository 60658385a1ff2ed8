package app.sdk;

/**
 * Why the wallet is refreshed. MainActivity carries {@link #value} in the intent extra
 * INTENT_EXTRA_FORCE_WALLET_REFRESH_TYPE and in the wallet deep link's refresh_type parameter;
 * 0 (the graph's default) means no known type, which MainActivity treats as MANUAL.
 */
public enum SyncMode {
    /** Refresh asked for by the user or after a plain return to the wallet. */
    MANUAL(1),
    /** After an order was paid. */
    PURCHASED(2),
    /** After a card was swapped. */
    SWAPPED(3),
    /** After a received gift was claimed. */
    GIFT_CLAIMED(4);

    /**
     * Store value rather than ordinal(): ordinals start at 0, the "no known type" value, so each
     * would be one off.
     */
    public final int value;

    SyncMode(int value) {
        this.value = value;
    }
}
