package app.sdk;

/** Shortens a product description for the product page, which links to the full text. */
public final class DescriptionFormatter {
    private DescriptionFormatter() {
    }

    /**
     * A description of threshold characters or more is cut to threshold characters plus an
     * ellipsis; a shorter one (or null, as empty) is returned whole.
     */
    public static String truncate(Integer threshold, String description) {
        if (description == null) {
            return "";
        }
        // A null threshold returns the text whole. With threshold 5, "Hello" (length 5) becomes
        // "Hello…".
        if (threshold == null || description.length() < threshold) {
            return description;
        }
        // trim drops a space at the cut: "Hello world" with threshold 6 gives "Hello…", not "Hello
        // …".
        return description.substring(0, threshold).trim() + "\u2026";
    }
}
