package app.sdk;

/** The user continued from the gift theme screen with the theme of this uid. */
public final class GiftThemeSelectedAction implements BaseMarker {
    public final String themeUid;

    /**
     * The uid is kept as given and never checked for null.
     */
    public GiftThemeSelectedAction(String themeUid) {
        this.themeUid = themeUid;
    }
}
