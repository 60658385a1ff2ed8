package app.sdk;

/** Outlined toString pieces for boolean fields of the data classes. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static StringBuilder appendBooleanPair(StringBuilder builder, boolean first, String label, boolean second, String next) {
        return builder.append(first).append(label).append(second).append(next);
    }

    public static String appendToString(StringBuilder builder, boolean last, String end) {
        return builder.append(last).append(end).toString();
    }
}
