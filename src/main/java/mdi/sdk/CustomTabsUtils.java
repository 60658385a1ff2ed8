package mdi.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/** Which browser, if any, can show a web page for the app. */
public final class CustomTabsUtils {
    private CustomTabsUtils() {
    }

    /** The package of a browser that handles web addresses, or null when the device has none. */
    public static String getPackageName(Context context) {
        // Resolves what would open a plain https address. When several apps can and none is the
        // default, this may be the system chooser.
        ResolveInfo info = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://")), 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }
}
