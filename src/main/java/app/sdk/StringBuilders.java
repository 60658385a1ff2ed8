package app.sdk;

/**
 * Finishes a toString or message text: appends the value, then the closing text or character.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        // The builder is changed in place, and the text returned includes everything appended
        // earlier.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return finish(builder, value, suffix);
    }

    public static String finishWith(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * The value is appended as "true" or "false".
     */
    public static String appendAndClose(StringBuilder builder, boolean value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
