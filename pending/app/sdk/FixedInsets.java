/*
 * Holds four fixed inset values and converts each to whole pixels through the given
 * ConstraintSystem's roundToPixels. Equality, hashing and the text form all use these four values.
 */
package app.sdk;

public final class FixedInsets implements InsetsSource {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FixedInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int bottomPx(ConstraintSystem density) {
        return density.roundToPixels(this.bottom);
    }

    @Override
    public final int topPx(ConstraintSystem density) {
        return density.roundToPixels(this.top);
    }

    /**
     * Layout direction is ignored: rightPx always uses this.right, and leftPx likewise always uses
     * this.left.
     */
    @Override
    public final int rightPx(ConstraintSystem density, LayoutDirectionKind direction) {
        return density.roundToPixels(this.right);
    }

    @Override
    public final int leftPx(ConstraintSystem density, LayoutDirectionKind direction) {
        return density.roundToPixels(this.left);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FixedInsets)) {
            return false;
        } else {
            var other = (FixedInsets) obj;
            // Each side is compared with DpUtil.isEqual rather than ==, and all four sides must
            // match.
            if (DpUtil.isEqual(this.left, other.left) && DpUtil.isEqual(this.top, other.top) && DpUtil.isEqual(this.right, other.right) && DpUtil.isEqual(this.bottom, other.bottom)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        return "Insets(left=" + DpUtil.describe(this.left) + ", top=" + DpUtil.describe(this.top) + ", right=" + DpUtil.describe(this.right) + ", bottom=" + DpUtil.describe(this.bottom) + ")";
    }

    @Override
    public final int hashCode() {
        // Combines left, top and right by multiplying and mixing with 31, then adds the hash of
        // bottom.
        int result = Float.hashCode(this.left) * 31;
        result = Bits.mixHash(this.top, result, 31);
        result = Bits.mixHash(this.right, result, 31);
        return Float.hashCode(this.bottom) + result;
    }
}
