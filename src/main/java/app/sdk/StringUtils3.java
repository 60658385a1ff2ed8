/*
 * Static varargs helpers that return either the filled builder, for further appends, or its
 * finished text. Each part goes through StringBuilder.append(Object), so a null part becomes the
 * text "null".
 */
package app.sdk;

/** Outlined toString pieces of the data classes: each appends its parts in order. */
public final class StringUtils3 {
    /**
     * Private, so no instances can be created outside this class.
     */
    private StringUtils3() {
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder;
    }

    /**
     * Same result as builderOf with the same parts.
     */
    public static StringBuilder startBuilder(Object... parts) {
        return builderOf(parts);
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }

    /**
     * value is appended before any of the parts.
     */
    public static StringBuilder appendIntAndString(StringBuilder builder, int value, Object... parts) {
        builder.append(value);
        for (Object part : parts) builder.append(part);
        return builder;
    }

    /**
     * For example, format(3, "a", "b") gives "a3b".
     */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
