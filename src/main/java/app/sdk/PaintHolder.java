/*
 * Holds one Paint, built with flags 3 at class load and shared by every caller, so a change by one
 * caller is seen by all.
 */
package app.sdk;

import android.graphics.Paint;

public abstract class PaintHolder {

    public static final Paint paint = new Paint(3);
}
