/*
 * An LruCache of bitmaps keyed by string. sizeOf returns each bitmap's byte count, so the
 * constructor's capacity is a budget in bytes rather than an entry count.
 */
package app;

import android.graphics.Bitmap;
import android.util.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapMemoryCache extends LruCache {
    public BitmapMemoryCache(int i) {
        super(i);
    }

    @Override
    public final int sizeOf(Object key, Object image) {
        String str = (String) key;
        Bitmap bitmap = (Bitmap) image;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bitmap, "image");
        return bitmap.getByteCount();
    }
}
