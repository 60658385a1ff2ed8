/*
 * Keeps four nullable drawing objects (a bitmap, a canvas, a draw scope and a path) as public
 * mutable fields that all start null. Equality, hashing and the string form each use all four
 * fields, in the same order.
 */
package app.sdk;

public final class BorderCache {
    public BitmapImage imageBitmap = null;
    public DrawCanvas canvas = null;
    public CanvasScope canvasDrawScope = null;
    public PathShapeOps borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }

        BorderCache borderCache = (BorderCache) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Checks.areEqual(imageBitmap, borderCache.imageBitmap)) {
            return false;
        }
        if (!Checks.areEqual(canvas, borderCache.canvas)) {
            return false;
        }
        if (!Checks.areEqual(canvasDrawScope, borderCache.canvasDrawScope)) {
            return false;
        }
        if (!Checks.areEqual(borderPath, borderCache.borderPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // This is the usual 31-multiplier hash. Each field adds its hash, or 0 when null, and the
        // running total is multiplied by 31, so the result is ((h1*31 + h2)*31 + h3)*31 + h4. With
        // every field null the result is 0. Because the fields are mutable, the hash changes when
        // they do, so an instance stored as a map key must not be changed afterwards.
        int n = ((imageBitmap == null) ? 0 : imageBitmap.hashCode()) * 31;
        int n2;
        if (canvas == null) {
            n2 = 0;
        } else {
            n2 = canvas.hashCode();
        }

        int n3 = (n + n2) * 31;
        int n4;
        if (canvasDrawScope == null) {
            n4 = 0;
        } else {
            n4 = canvasDrawScope.hashCode();
        }
        final int n5 = (n3 + n4) * 31;
        if (borderPath != null) {
            i = borderPath.hashCode();
        }
        return n5 + i;
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
    }
}
