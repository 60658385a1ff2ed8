/*
 * Turns a set of insets into padding values. Each side asks the insets for its amount using the
 * stored ConstraintSystem, then converts that amount with the system's toDp. Left and right also
 * pass on the ConstraintSet they receive, while top and bottom do not. Two instances are equal
 * when both their insets and their system are equal, and the hash is built from the same two
 * fields.
 */
package app.sdk;

public final class InsetsPaddingValues implements PaddingSpec {
    public final IntrinsicMeasurable insets;
    public final ConstraintSystem density;

    public InsetsPaddingValues(IntrinsicMeasurable intrinsicMeasurable, ConstraintSystem constraintSystem) {
        this.insets = intrinsicMeasurable;
        this.density = constraintSystem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        return Checks.areEqual(this.insets, insetsPaddingValues.insets) && Checks.areEqual(this.density, insetsPaddingValues.density);
    }

    @Override
    public final float getBottomPadding() {
        IntrinsicMeasurable intrinsicMeasurable = this.insets;
        ConstraintSystem constraintSystem = this.density;
        return constraintSystem.toDp(intrinsicMeasurable.getBottom(constraintSystem));
    }

    @Override
    public final float getCalculateLeftPadding(ConstraintSet constraintSet) {
        // The ConstraintSet is only forwarded to the insets; this class never reads it.
        IntrinsicMeasurable intrinsicMeasurable = this.insets;
        ConstraintSystem constraintSystem = this.density;
        return constraintSystem.toDp(intrinsicMeasurable.getLeft(constraintSystem, constraintSet));
    }

    @Override
    public final float getCalculateRightPadding(ConstraintSet constraintSet) {
        IntrinsicMeasurable intrinsicMeasurable = this.insets;
        ConstraintSystem constraintSystem = this.density;
        return constraintSystem.toDp(intrinsicMeasurable.getRight(constraintSystem, constraintSet));
    }

    @Override
    public final float getTopPadding() {
        IntrinsicMeasurable intrinsicMeasurable = this.insets;
        ConstraintSystem constraintSystem = this.density;
        return constraintSystem.toDp(intrinsicMeasurable.getTop(constraintSystem));
    }

    @Override
    public final int hashCode() {
        // The hash is the insets hash times 31 plus the system hash, so 2 and 5 give 67, and equal
        // instances always hash alike.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
