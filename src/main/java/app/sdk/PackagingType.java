package app.sdk;

/** How the gift is packaged, in the checkout-step analytics ("packaging"). */
public enum PackagingType {
    /**
     * value is the lowercase string the analytics event carries.
     */
    WRAP("wrap");

    public final String value;

    PackagingType(String value) {
        this.value = value;
    }
}
