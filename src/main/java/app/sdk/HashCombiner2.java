package app.sdk;

/**
 * Steps of generated toString and hashCode methods.
 */
public final class HashCombiner2 {
    private HashCombiner2() {
    }

    /** Appends the value, then the closing text, and returns the whole text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendEnd(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendField(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    /** Adds the hash of a long field to the running hash, then multiplies by factor. */
    public static int combine(int hash, long value, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combine(int hash, int value, int factor) {
        return (hash + value) * factor;
    }
}
