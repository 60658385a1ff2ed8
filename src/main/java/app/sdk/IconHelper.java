/*
 * Static helpers that cast an Object to the platform Icon and return its resource package, type,
 * resource id or URI; a non-Icon argument throws ClassCastException.
 */
package app.sdk;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconHelper {
    public static String getResPackage2(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getType2(Object icon) {
        return ((Icon) icon).getType();
    }

    public static int getResId2(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static Uri getUri2(Object icon) {
        return ((Icon) icon).getUri();
    }
}
