package app.sdk;

/** What the gift is sent as, in the checkout-step analytics ("card_type"). */
public enum CardType {
    GREETING_CARD("greeting_card"),
    GIF("gif");

    /**
     * The card_type value sent to analytics; renaming a constant leaves it unchanged.
     */
    public final String value;

    CardType(String value) {
        this.value = value;
    }
}
