/*
 * Immutable curve command holding two control points and an end point. It has value equality over
 * all six floats, checked with Float.compare, so NaN equals NaN while 0.0F and -0.0F differ.
 */
package app.sdk;

public final class CurveTo extends Si1 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        // The flags 2, true and false are fixed for every CurveTo.
        super(2, true, false);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        CurveTo other = obj instanceof CurveTo ? (CurveTo) obj : null;
        return other != null && Float.compare(this.x1, other.x1) == 0 && Float.compare(this.y1, other.y1) == 0 && Float.compare(this.x2, other.x2) == 0 && Float.compare(this.y2, other.y2) == 0 && Float.compare(this.x3, other.x3) == 0 && Float.compare(this.y3, other.y3) == 0;
    }

    public final int hashCode() {
        // The fields are folded in the order x1, y1, x2, y2, x3, y3, each step passing 31 to
        // Bd0.e. y3 is added last without a multiplier.
        return Float.hashCode(this.y3) + Bd0.e(this.x3, Bd0.e(this.y2, Bd0.e(this.x2, Bd0.e(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CurveTo(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(", x3=");
        sb.append(this.x3);
        sb.append(", y3=");
        return app.sdk.y3.s(sb, this.y3, ')');
    }
}
