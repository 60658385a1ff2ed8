/*
 * Adapts the generic BitmapPool to Android Bitmap objects. Size is measured in allocation bytes,
 * and only mutable bitmaps that are not recycled count as reusable. Bitmaps handed out are erased
 * to transparent first, and bitmaps dropped from the pool are recycled.
 */
package app.sdk;

import android.graphics.Bitmap;

import java.util.Objects;

public final class BitmapLruPool extends BitmapPool implements PoolCallbacks {
    public BitmapLruPool(FlagType flagType, SparseRange sparseRange, TypeTag typeTag) {
        super(flagType, sparseRange, typeTag);
        Objects.requireNonNull(flagType);
        Objects.requireNonNull(typeTag);
    }

    @Override
    public final int getByteSize(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Objects.requireNonNull(bitmap);
        return bitmap.getAllocationByteCount();
    }

    @Override
    public final int getHeightHint(int i) {
        return i;
    }

    @Override
    public final int getWidthHint(int i) {
        return i;
    }

    @Override
    public final boolean isReusable(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Objects.requireNonNull(bitmap);
        // eraseColor in obtain needs a live, mutable bitmap, so recycled and immutable bitmaps are
        // refused.
        return (bitmap.isRecycled() || !bitmap.isMutable()) ? false : true;
    }

    @Override
    public final Object obtain(PoolRequest poolRequest) {
        Bitmap bitmap = (Bitmap) super.obtain(poolRequest);
        if (bitmap != null) {
            bitmap.eraseColor(0);
        }
        return bitmap;
    }

    @Override
    public final Object createBitmap(int i) {
        // Makes an RGB_565 bitmap one pixel wide and ceil(i/2) rows tall; at two bytes per pixel
        // this covers about i bytes, e.g. i=5 gives 3 rows and 6 bytes.
        return Bitmap.createBitmap(1, (int) Math.ceil(i / 2.0d), Bitmap.Config.RGB_565);
    }

    @Override
    public final void recycleBitmap(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Objects.requireNonNull(bitmap);
        bitmap.recycle();
    }
}
