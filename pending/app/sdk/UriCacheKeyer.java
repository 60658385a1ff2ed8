package app.sdk;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

/** A {@link CacheKeyer} for {@link Uri}s. */
public final class UriCacheKeyer implements CacheKeyer {

    @Override
    public final String key(Object obj, LockGuard lockGuard) {
        Uri uri = (Uri) obj;
        if (NullChecks.areEqual(uri.getScheme(), "android.resource")) {
            Bitmap.Config defaultConfig = BitmapDefaults.config;
            // Handle resource uris - we need to keep separate cache entries for the night mode states.
            return uri + "-" + (lockGuard.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        }
        // Other URIs are keyed by their full string.
        return uri.toString();
    }
}
