package app;

/**
 * Finishes a log message: appends the value, then the closing text, and returns the message.
 */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    /**
     * A null value or suffix is written as the text "null", as StringBuilder.append does.
     */
    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return build(builder, value, suffix);
    }
}
