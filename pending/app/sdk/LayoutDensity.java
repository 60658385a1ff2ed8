/*
 * Declares getters for a ConstraintSystem density, a Constraints layout direction and a long
 * packed size.
 */
package app.sdk;

public interface LayoutDensity {
    ConstraintSystem getDensity();

    Constraints getLayoutDirection();

    long getPackedSize();
}
