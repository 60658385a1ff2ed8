package app.sdk;

import android.net.Uri;

/** Finds what kind of link an incoming VIEW intent carries. */
public final class DeepLinkParser {
    private DeepLinkParser() {
    }

    /** The link's kind from its path, or null when it is no link MainActivity handles itself. */
    public static ParsedDeepLink parse(Uri uri) {
        String path = uri.getPath();
        // getPath() is null for opaque URIs such as mailto:, which this treats as not handled.
        if (path == null) {
            return null;
        }
        // This is a plain prefix match, so "/giftcards" matches as well as "/gift/claim/...".
        if (path.startsWith("/gift")) {
            return new ParsedDeepLink(DeepLinkType.GIFT_CLAIM, uri);
        }
        // A path under either prefix is a sign-in link.
        if (path.startsWith("/login") || path.startsWith("/auth")) {
            return new ParsedDeepLink(DeepLinkType.AUTHENTICATION, uri);
        }
        return null;
    }
}
