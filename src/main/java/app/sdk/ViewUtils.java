/*
 * Static helper that returns a view's unique drawing id, which View provides from API level 29.
 */
package app.sdk;

import android.view.View;

public abstract class ViewUtils {
    public static final long getDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
