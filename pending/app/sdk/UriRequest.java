package app.sdk;

import android.net.Uri;

/**
 * Represents a request for a [Uri].
 */
public final class UriRequest extends Intrinsics {
    /**
     * Stored as given, with no null check.
     */
    public final Uri uri;

    public UriRequest(Uri uri) {
        this.uri = uri;
    }
}
