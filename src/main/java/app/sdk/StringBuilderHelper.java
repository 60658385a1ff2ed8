package app.sdk;

/** Outlined toString of the small data classes: the parts joined in order. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }

    public static String concat3(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concat5(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }
}
