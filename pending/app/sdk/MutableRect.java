package app.sdk;

/**
 * Holds either rectangle edges (type 0) or zoom data (type 1) in the same four floats.
 */
public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public final int type;
    public MutableRect() {
        this.type = 0;
    }
    /**
     * In zoom mode, top holds the maximum ratio and right the minimum.
     */
    public MutableRect(float maxZoom, float minZoom) {
        this.type = 1;
        this.top = maxZoom;
        this.right = minZoom;
    }

    /**
     * Intersects this rectangle with the given bounds. If they do not overlap, this rectangle
     * becomes empty.
     *
     * @param otherLeft The left edge of the other rectangle.
     * @param otherTop The top edge of the other rectangle.
     * @param otherRight The right edge of the other rectangle.
     * @param otherBottom The bottom edge of the other rectangle.
     */
    public void intersect(float otherLeft, float otherTop, float otherRight, float otherBottom) {
        // When there is no overlap, left ends up at or past right, which isEmpty reports as empty.
        left = Math.max(otherLeft, left);
        top = Math.max(otherTop, top);
        right = Math.min(otherRight, right);
        bottom = Math.min(otherBottom, bottom);
    }

    /**
     * Checks if this rectangle is empty. An empty rectangle is one with a width or height less than
     * or equal to 0.
     *
     * @return {@code true} if this rectangle is empty, {@code false} otherwise.
     */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /**
     * Resets the zoom ratio to 1.0 and stores the matching linear zoom in the range [0, 1], using
     * {@code top} as the maximum and {@code right} as the minimum zoom ratio.
     *
     * @throws IllegalArgumentException if 1.0 is outside the valid zoom range.
     */
    public void resetZoom() {
        float zoomRatio = 1.0f;
        if (zoomRatio > top || zoomRatio < right) {
            throw new IllegalArgumentException("Requested zoomRatio " + zoomRatio + " is not within "
                    + "valid range [" + right + " , " + top + "]");
        }
        float currentZoomRatio = 1.0f;
        left = currentZoomRatio;

        // Linear zoom is interpolated in 1/ratio. For example, with min 0.5 and max 4, ratio 1
        // gives (1-2)/(0.25-2) ≈ 0.571.
        float range = top - right;
        if (range != 0) {
            bottom = (currentZoomRatio == top) ? 1.0f : (currentZoomRatio == right) ? 0.0f :
                    (1.0f / currentZoomRatio - 1.0f / right) / (1.0f / top - 1.0f / right);
        } else {
            // This is the case of a fixed zoom ratio.
            bottom = 0f;
        }
    }

    @Override
    public String toString() {
        switch (type) {
            default:
                return super.toString();
            case 0:
                return "MutableRect("
                        + ApplicationProvider.format(left) + ", "
                        + ApplicationProvider.format(top) + ", "
                        + ApplicationProvider.format(right) + ", "
                        + ApplicationProvider.format(bottom) + ")";

        }
    }
}
