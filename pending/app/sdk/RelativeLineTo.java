/*
 * Path segment holding a relative offset dx, dy; it passes 3 and two false flags to PathSegment.
 * equals, hashCode and toString use both offsets.
 */
package app.sdk;

public final class RelativeLineTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float f, float f2) {
        super(3, false, false);
        this.dx = f;
        this.dy = f2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo relativeLineTo = (RelativeLineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.dx, relativeLineTo.dx) == 0 && Float.compare(this.dy, relativeLineTo.dy) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two float hashes with multiplier 31, dx first.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        return ArrayUtils.s(sb, this.dy, ')');
    }
}
