/*
 * Turns one of three value types, chosen by kind, into an image result. Kind 0 wraps a Bitmap in a
 * BitmapDrawable built from the resources of $context.a and returns it in a C70 with flag false.
 * Kind 1 copies a ByteBuffer into an au_2 and returns a cU1 over an aU1 that pairs the copy with
 * the cache directory. Any other kind rasterizes vector drawables and returns a C70 whose second
 * argument records whether that happened.
 */
package app.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageResultFactory implements mg0 {
    public final Gc1 $context;

    /**
     * The value must match the kind: a Bitmap for 0, a ByteBuffer for 1, and a Drawable otherwise.
     */
    public ImageResultFactory(Object obj, Gc1 lockGuard, int i) {
        this.kind = i;
        this.value = obj;
        this.$context = lockGuard;
    }

    @Override
    public final Object a(tQ continuation) {
        switch (this.kind) {
            case 0:
                Resources resources = this.$context.a.getResources();
                return new C70(new BitmapDrawable(resources, (Bitmap) this.value), false, 2);
            case 1:
                au_2 snapshot;
                ByteBuffer byteBuffer = (ByteBuffer) this.value;
                try {
                    snapshot = new au_2();
                    // The finally block rewinds the buffer to position 0 whether or not the write
                    // succeeds, so the caller's buffer can be read again from the start.
                    snapshot.write(byteBuffer);
                } finally {
                    ((Buffer) byteBuffer).position(0);
                }
                Context context = this.$context.a;
                Bitmap.Config bitmapConfig = o.a;
                File cacheDir = context.getCacheDir();
                // Creates the cache directory if it is not there yet, before it is handed to aU1.
                cacheDir.mkdirs();
                return new cU1(new aU1(snapshot, cacheDir, null), null, 2);
            default:
                Drawable drawable = (Drawable) this.value;
                // Only VectorDrawable and Od2 instances are converted. Any other drawable is
                // returned as given, with z false.
                boolean z = drawable instanceof VectorDrawable || drawable instanceof Od2;
                Bitmap.Config config = o.a;
                if (z) {
                    // Rasterizes the drawable with XY0.p, using fields b, d, e and f of $context,
                    // then wraps the bitmap so callers still receive a Drawable.
                    Bitmap p = XY0.p(drawable, this.$context.b, this.$context.d, this.$context.e, this.$context.f);
                    Resources resources2 = this.$context.a.getResources();
                    drawable = new BitmapDrawable(resources2, p);
                    return new C70(drawable, z, 2);
                }
                return new C70(drawable, z, 2);
        }
    }

    public final int kind;
    public final Object value;
}
