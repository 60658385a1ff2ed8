/*
 * Pairs a bitmap with a rotation value, both fixed at construction.
 */
package app.sdk;

import android.graphics.Bitmap;

public final class BitmapWithRotation {
    public final Bitmap bitmap;
    public final int rotation;

    public BitmapWithRotation(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }
}
