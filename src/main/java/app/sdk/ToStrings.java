package app.sdk;

/**
 * Finishes a toString text: appends the value, then the closing text.
 */
public final class ToStrings {
    private ToStrings() {
    }

    /**
     * A null value is written as "null"; suffix is appended as given.
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
