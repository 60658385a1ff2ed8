package app.sdk;

/** Outlined end of a data class's toString: appends the last parts and builds the text. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String finishWithBoolean(StringBuilder builder, Object... parts) {
        // Like appendAll, but returns the finished text.
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
