/*
 * Cross-axis alignment that places a child by its vertical Fraction alone: align passes 0 and the
 * first int to Fraction.align and ignores the context, child and last int. Equality, hash code and
 * toString all depend on that one field.
 */
package app.sdk;

public final class VerticalAlignment extends ConsentDialogLauncher {

    public final Fraction vertical;

    @Override
    public final int align(int i, LayoutContext context, MeasuredChild child, int i2) {
        return this.vertical.align(0, i);
    }

    public VerticalAlignment(Fraction fraction) {
        this.vertical = fraction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VerticalAlignment) && Checks.areEqual(this.vertical, ((VerticalAlignment) obj).vertical);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.vertical.value);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ')';
    }
}
