package app.sdk;

/** Outlined end of a data class's toString: appends the last parts and builds the text. */
public final class ToStringFinisher {
    private ToStringFinisher() {
    }

    /**
     * Uses StringBuilder.append, so a null part is written as "null".
     */
    public static String finish(StringBuilder builder, Object... parts) {
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }
}
