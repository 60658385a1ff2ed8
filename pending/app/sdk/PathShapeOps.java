/*
 * Static helpers that add a rectangle or a rounded rectangle to the Path inside a PathHolder. Both
 * cast the given ops to PathHolder, so any other implementation fails with ClassCastException. The
 * holder's bounds RectF and radii array are created on first use and reused afterwards, so each
 * call overwrites the values left by the previous one.
 */
package app.sdk;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathShapeOps {
    static void addRectPath(final PathShapeOps ops, final Rect2 rect) {
        PathHolder pathHolder = (PathHolder) ops;
        float left = rect.left;
        // Each edge is checked for NaN in turn; any NaN edge jumps to the final throw and leaves
        // the path unchanged.
        if (!Float.isNaN(left)) {
            float top = rect.top;
            if (!Float.isNaN(top)) {
                float right = rect.right;
                if (!Float.isNaN(right)) {
                    float bottom = rect.bottom;
                    if (!Float.isNaN(bottom)) {
                        // Edges are set exactly as given and are not sorted, so a left greater
                        // than right reaches Path unchanged.
                        if (pathHolder.bounds == null) pathHolder.bounds = new RectF();
                        RectF bounds = pathHolder.bounds;
                        Intrinsics.checkNotNull(bounds);
                        bounds.set(left, top, right, bottom);

                        RectF bounds1 = pathHolder.bounds;
                        Intrinsics.checkNotNull(bounds1);
                        Path.Direction dir;
                        // Maps the direction ordinal to the platform path direction
                        switch (ArrayUtils.toDirection(1)) {
                            case 0:
                            dir = Path.Direction.CCW;
                            break;
                            case 1:
                            dir = Path.Direction.CW;
                            break;
                            default:
                            // Any value other than 0 or 1 throws before the path changes, although
                            // bounds has already been overwritten.
                            throw new IllegalSizeException();
                        }
                        pathHolder.path.addRect(bounds1, dir);
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException("Invalid rectangle, make sure no value is NaN");
    }

    /**
     * Unlike addRectPath, this method does no NaN check on the edges.
     */
    static void addRoundRectPath(final PathShapeOps ops, final RoundRectParams roundRect) {
        PathHolder pathHolder = (PathHolder) ops;
        if (pathHolder.bounds == null) pathHolder.bounds = new RectF();
        RectF bounds = pathHolder.bounds;
        Intrinsics.checkNotNull(bounds);
        float bottom = roundRect.bottom;
        float top = roundRect.top;
        bounds.set(roundRect.left, top, roundRect.right, bottom);

        // Eight floats hold four corner pairs in Path order, x then y for top-left, top-right,
        // bottom-right and bottom-left.
        if (pathHolder.radii == null) pathHolder.radii = new float[8];
        float[] radii = pathHolder.radii;
        Intrinsics.checkNotNull(radii);
        long topLeft = roundRect.topLeft;
        // Each corner is a packed long, unpacked into its x and y radius.
        radii[0] = PackedPoint.getX(topLeft);
        radii[1] = PackedPoint.getY(topLeft);

        long topRight = roundRect.topRight;
        radii[2] = PackedPoint.getX(topRight);
        radii[3] = PackedPoint.getY(topRight);

        long bottomRight = roundRect.bottomRight;
        radii[4] = PackedPoint.getX(bottomRight);
        radii[5] = PackedPoint.getY(bottomRight);

        long bottomLeft = roundRect.bottomLeft;
        radii[6] = PackedPoint.getX(bottomLeft);
        radii[7] = PackedPoint.getY(bottomLeft);

        RectF bounds1 = pathHolder.bounds;
        Intrinsics.checkNotNull(bounds1);
        float[] radii1 = pathHolder.radii;
        Intrinsics.checkNotNull(radii1);
        Path.Direction dir;
        // Maps the direction ordinal to the platform path direction
        switch (ArrayUtils.toDirection(1)) {
            case 0:
            dir = Path.Direction.CCW;
            break;
            case 1:
            dir = Path.Direction.CW;
            break;
            default:
            throw new IllegalSizeException();
        }
        pathHolder.path.addRoundRect(bounds1, radii1, dir);
    }
}
