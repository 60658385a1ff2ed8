/*
 * Resolves an image size as a square whose sides both equal the longer display edge in pixels, so
 * portrait and landscape give the same result; for example a 1080 by 2400 display gives 2400 by
 * 2400. Equality and hashing follow the wrapped context alone.
 */
package app.sdk;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplaySizeResolver implements Resolver2 {
    public final Context context;

    public DisplaySizeResolver(Context context) {
        this.context = context;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof DisplaySizeResolver && RuntimeChecks.areEqual(this.context, ((DisplaySizeResolver) obj).context);
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }

    @Override
    public final Object resolve(ResolveOptions options) {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        int dstSize = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelDimension dimension = new PixelDimension(dstSize);
        return new ImageSize(dimension, dimension);
    }
}
