/*
 * Returns the view's unique drawing id from View.getUniqueDrawingId, which requires API level 29.
 */
package app.sdk;

import android.view.View;

public abstract class ViewUtils3 {
    public static final long getDrawingId(View view) {
        return view.getUniqueDrawingId();
    }
}
