/*
 * Horizontal placement of a tab as a left edge and a width, compared with tolerance through
 * FloatUtils.
 */
package app.sdk;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }
    
    @Override
    public final String toString() {
        // right is derived, not stored: left 10 and width 30 print as right=40.
        float f = this.left;
        return "TabPosition(left=" + FloatUtils.format(f) + ", right=" + FloatUtils.format(f + this.width) + ", width=" + FloatUtils.format(this.width) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TabPosition)) {
                return false;
            }

            TabPosition tabPosition = (TabPosition) obj;
            // Left and width must both be approximately equal; right follows from them and is not
            // compared.
            if (!FloatUtils.approxEquals(this.left, tabPosition.left)) {
                return false;
            }

            if (!FloatUtils.approxEquals(this.width, tabPosition.width)) {
                return false;
            }
        }

        return true;
    }
    
    @Override
    public final int hashCode() {
        // The hash uses the exact float values, as left's hash times 31 plus width's hash.
        return Float.hashCode(this.width) + Float.hashCode(this.left) * 31;
    }
}
