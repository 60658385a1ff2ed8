package app.sdk;

/** Outlined toString of the small data classes: the parts joined in order. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // Null parts show as "null". The same part order gives the same text.
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }

    public static String concat3(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    /**
     * An array passed here is spread into its elements, just as with concat.
     */
    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    /**
     * The caller's builder is changed in place; calling twice appends twice.
     */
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
