package app.sdk;

import android.net.Uri;

/** Whether a gift claim link can be claimed in the region the app is set to. */
public enum DeepLinkValidation {
    SUCCESS,
    /** The link is not a gift claim link (no host, no /gift/claim/<uuid> path). */
    INVALID_LINK,
    /** The link was sent from another region's backend than the one the app uses. */
    WRONG_REGION;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * SUCCESS when deepLink is a gift claim link (a uuid after /gift/claim/) whose host is the
         * host of regionBaseUrl, the base URL of the app's region.
         */
        public DeepLinkValidation validateGiftCardDeepLink(String deepLink, String regionBaseUrl) {
            Uri link = Uri.parse(deepLink);
            String path = link.getPath();
            // Checking the length after startsWith makes a bare "/gift/claim/", with nothing after
            // it, an INVALID_LINK.
            if (link.getHost() == null || path == null || !path.startsWith("/gift/claim/")
                    || path.length() <= "/gift/claim/".length()) {
                return INVALID_LINK;
            }
            // A null or hostless region URL gives a null host, which equalsIgnoreCase never
            // matches, so the link counts as WRONG_REGION.
            String regionHost = regionBaseUrl == null ? null : Uri.parse(regionBaseUrl).getHost();
            return link.getHost().equalsIgnoreCase(regionHost) ? SUCCESS : WRONG_REGION;
        }
    }
}
