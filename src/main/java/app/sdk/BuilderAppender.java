package app.sdk;

/** Outlined middle of a data class's toString: appends the parts in order and hands the builder back. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        // No separators are added; callers pass labels with their own commas.
        for (Object part : parts) builder.append(part);
        return builder;
    }
}
