/*
 * Constraint system that also reports its layout direction, plus a quick check for whether that
 * direction is right-to-left.
 */
package app.sdk;

public interface DensityLayoutScope extends ConstraintSystem {
    boolean isRtl();
    
    LayoutDirectionMode getLayoutDirection();
}
