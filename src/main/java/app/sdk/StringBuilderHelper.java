package app.sdk;

/**
 * Finishes a toString or message text: appends the value, then the closing text or character.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, char suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /** Value first, then the closing text, then the builder it goes into. */
    public static String appendWithSuffix(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendValue(long value, String suffix, StringBuilder builder) {
        return appendWithSuffix(value, suffix, builder);
    }
}
