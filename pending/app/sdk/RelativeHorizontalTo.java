/*
 * Value object for a path segment holding one horizontal delta; it passes 3 and two false flags to
 * PathSegment.
 */
package app.sdk;

/**
 * A path segment representing a relative horizontal line command.
 */
public final class RelativeHorizontalTo extends PathSegment {

    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3, false, false);
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeHorizontalTo)) return false;
        RelativeHorizontalTo that = (RelativeHorizontalTo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching
        // Float.hashCode so equal objects hash alike.
        return Float.compare(this.dx, that.dx) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dx);
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(dx=" + dx + ')';
    }
}
