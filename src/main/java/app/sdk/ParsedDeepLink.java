package app.sdk;

import android.net.Uri;

/** A link MainActivity received, with the kind DeepLinkParser found it to be. */
public final class ParsedDeepLink {
    /**
     * Both fields are final and are set once in the constructor.
     */
    private final DeepLinkType type;
    private final Uri uri;

    public ParsedDeepLink(DeepLinkType type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }

    public DeepLinkType getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }
}
