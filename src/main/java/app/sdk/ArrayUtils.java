package app.sdk;

/** Outlined toString pieces for boolean fields of the data classes. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Values are appended with no separators, so labels carry their own: (true, ", b=", false,
     * ")") appends "true, b=false)".
     */
    public static StringBuilder appendBooleanPair(StringBuilder builder, boolean first, String label, boolean second, String next) {
        return builder.append(first).append(label).append(second).append(next);
    }

    public static String appendToString(StringBuilder builder, boolean last, String end) {
        // Appends the last boolean and the end text, then returns the whole text.
        return builder.append(last).append(end).toString();
    }

    /** Appends the value, then the closing text, and returns the whole text. */
    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * The char suffix is appended as a character, not as its numeric code.
     */
    public static String build(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return build(builder, value, suffix);
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return build(builder, value, suffix);
    }

    /**
     * The int is boxed and appended as decimal text.
     */
    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return build(builder, value, suffix);
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        return build(builder, value, suffix);
    }

    public static String appendClosing(StringBuilder builder, Object value, char suffix) {
        return build(builder, value, suffix);
    }

    /** The ordinal of the enum constant that code stands for. */
    public static int ordinal(int code) {
        // Codes start at 1 so that 0 can mean none; code 0 gives -1, which is no valid ordinal.
        return code - 1;
    }

    public static int ordinalOf(int code) {
        return ordinal(code);
    }

    /** The codes of all n constants of an enum, in declaration order: 1 to n. */
    public static int[] ordinals(int n) {
        // Example: n = 3 gives {1, 2, 3}; n = 0 gives an empty array.
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
