/*
 * Converts packed x,y offsets between a text layout's local space and an outer space, and clamps
 * them to the visible clip. minBounds is the inner space and maxBounds the outer one. Conversion
 * applies only when both are non-null and set; otherwise offsets pass through unchanged. toIndex
 * and containsPoint clamp, then convert to local space before querying the layout.
 */
package app.sdk;

public final class ZoomTransform {
    public final TextLayoutInfo layout;
    public ZoomSpace minBounds;
    public ZoomSpace maxBounds;

    /**
     * minBounds starts null, so until it is assigned, conversions return their input and clamping
     * uses Rect2.EMPTY.
     */
    public ZoomTransform(TextLayoutInfo textLayout, ZoomSpace outerTextLayout) {
        this.layout = textLayout;
        this.minBounds = null;
        this.maxBounds = outerTextLayout;
    }

    /**
     * The clip rectangle is maxBounds clipped to minBounds when minBounds is set and maxBounds is
     * non-null. Otherwise it stays Rect2.EMPTY, which is also the case when minBounds is null or
     * not set.
     */
    public final long clampToBounds(long j) {
        ZoomSpace intBoundsZoom = this.minBounds;
        Rect2 clippingBounds = Rect2.EMPTY;
        if (intBoundsZoom != null) {
            Rect2 clipped;
            if (intBoundsZoom.isSet()) {
                ZoomSpace zoom = this.maxBounds;
                if (zoom != null) {
                    clipped = zoom.clip(intBoundsZoom, true);
                } else {
                    clipped = null;
                }
            } else {
                clipped = clippingBounds;
            }
            if (clipped != null) {
                clippingBounds = clipped;
            }
        }

        // clamp into rect
        float x = PackedSize.x(j);
        // Example with left 0 and right 100: x = -5 gives 0, x = 150 gives 100 and x = 40 stays
        // 40. Because left is tested first, it wins if the rectangle's left is greater than its
        // right.
        if (x < clippingBounds.left) {
            x = clippingBounds.left;
        } else {
            if (PackedSize.x(j) > clippingBounds.right) {
                x = clippingBounds.right;
            } else {
                x = PackedSize.x(j);
            }
        }

        // y is clamped against top and bottom the same way x is clamped against left and right.
        float y = PackedSize.y(j);
        if (y < clippingBounds.top) {
            y = clippingBounds.top;
        } else {
            if (PackedSize.y(j) > clippingBounds.bottom) {
                y = clippingBounds.bottom;
            } else {
                y = PackedSize.y(j);
            }
        }

        return KtHelpers.packOffset(x, y);
    }

    /**
     * z chooses whether to clamp before converting. The layout then maps the local offset to a
     * text index.
     */
    public final int toIndex(long j, boolean z) {
        if (z) {
            j = clampToBounds(j);
        }
        long screenOffset2 = transformToLocal(j);
        return this.layout.lineHelper.getIndex(screenOffset2);
    }

    /**
     * Always clamps first. It finds the line at the local y and reports true only if the local x
     * lies between that line's left and right edges, both ends included.
     */
    public final boolean containsPoint(long j) {
        long screenOffset2 = transformToLocal(clampToBounds(j));
        float y = PackedSize.y(screenOffset2);
        TextLayoutInfo textLayout = this.layout;
        int line = textLayout.lineHelper.getLineForY(y);
        return PackedSize.x(screenOffset2) >= textLayout.getLineLeft(line) && PackedSize.x(screenOffset2) <= textLayout.getLineRight(line);
    }

    /**
     * Maps from the outer space into the inner space through minBounds.convert(maxBounds, ...),
     * the reverse of transformToScreen.
     */
    public final long transformToLocal(long j) {
        ZoomSpace intBoundsZoom = this.minBounds;
        if (intBoundsZoom != null) {
            if (!intBoundsZoom.isSet()) {
                intBoundsZoom = null;
            }
            if (intBoundsZoom != null) {
                ZoomSpace zoom = this.maxBounds;
                if (zoom != null) {
                    if (!zoom.isSet()) {
                        zoom = null;
                    }
                    if (zoom != null) {
                        return intBoundsZoom.convert(zoom, j);
                    }
                }
            }
        }
        return j;
    }

    /**
     * Maps from the inner space back to the outer one through maxBounds.convert(minBounds, ...).
     * It returns the input unchanged under the same conditions as transformToLocal.
     */
    public final long transformToScreen(long j) {
        ZoomSpace intBoundsZoom = this.minBounds;
        if (intBoundsZoom != null) {
            if (!intBoundsZoom.isSet()) {
                intBoundsZoom = null;
            }
            if (intBoundsZoom != null) {
                ZoomSpace zoom = this.maxBounds;
                if (zoom != null) {
                    if (!zoom.isSet()) {
                        zoom = null;
                    }
                    if (zoom != null) {
                        return zoom.convert(intBoundsZoom, j);
                    }
                }
            }
        }
        return j;
    }
}
