package app.sdk;

import android.content.Context;

/**
 * Access to the attribution tag API of {@link Context}.
 */
public abstract class AttributionCompat {
    /**
     * createAttributionContext exists only from API 30, so callers must check the SDK level.
     */
    public static Context withAttributionTag(Context context, String attributionTag) {
        context = context.createAttributionContext(attributionTag);
        return context;
    }

    public static String getAttributionTag(Context context) {
        // Also API 30 and above only.
        String attr = context.getAttributionTag();
        return attr;
    }
}
