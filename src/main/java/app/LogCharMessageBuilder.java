package app;

/**
 * Finishes a log message: appends the value, then one closing character, and returns the message.
 */
public final class LogCharMessageBuilder {
    private LogCharMessageBuilder() {
    }

    /**
     * Appends to the caller's builder itself, so the builder still holds the value and suffix
     * afterwards.
     */
    public static String build(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return build(builder, value, suffix);
    }
}
