package app.sdk;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class AdaptiveIcons {

    /** Builds an adaptive bitmap icon backed by the given content URI. */
    public static Icon createAdaptiveIcon(Uri uri) {
        return Icon.createWithAdaptiveBitmapContentUri(uri);
    }
}
