package app.sdk;

/** String checks the modules use. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** True when s is null, empty or only whitespace. */
    public static boolean isBlank(String s) {
        // trim removes only characters up to U+0020, so a string of non-breaking spaces is not
        // blank.
        return s == null || s.trim().isEmpty();
    }
}
