/*
 * Declares a static DrawStyle2 field; its static block sets up a local fill-style Paint.
 */
package app.sdk;

import android.graphics.Paint;

public abstract class FillPaintHolder {
    public static DrawStyle2 defaultPaint;

    static {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
    }
}
