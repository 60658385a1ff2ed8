/*
 * Merges two intrinsic measurables into one whose every width and height query asks both with the
 * same arguments and returns the larger answer. Equality, hashing and the printed form cover the
 * pair in order, so swapping left and right gives an unequal object.
 */
package app.sdk;

public final class MaxOfPair implements IntrinsicMeasurable {
    public final IntrinsicMeasurable left;
    public final IntrinsicMeasurable right;

    public MaxOfPair(IntrinsicMeasurable left, IntrinsicMeasurable right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final int minIntrinsicWidth(ConstraintSystem constraintSystem) {
        // If left reports 50 and right reports 80, the result is 80.
        return Math.max(this.left.minIntrinsicWidth(constraintSystem), this.right.minIntrinsicWidth(constraintSystem));
    }

    @Override
    public final int maxIntrinsicWidth(ConstraintSystem constraintSystem) {
        return Math.max(this.left.maxIntrinsicWidth(constraintSystem), this.right.maxIntrinsicWidth(constraintSystem));
    }

    @Override
    public final int minIntrinsicHeight(ConstraintSystem constraintSystem, Constraints constraints) {
        return Math.max(this.left.minIntrinsicHeight(constraintSystem, constraints), this.right.minIntrinsicHeight(constraintSystem, constraints));
    }

    @Override
    public final int maxIntrinsicHeight(ConstraintSystem constraintSystem, Constraints constraints) {
        return Math.max(this.left.maxIntrinsicHeight(constraintSystem, constraints), this.right.maxIntrinsicHeight(constraintSystem, constraints));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MaxOfPair) {
            MaxOfPair maxOfPair = (MaxOfPair) obj;
            if (Intrinsics.areEqual(maxOfPair.left, this.left) && Intrinsics.areEqual(maxOfPair.right, this.right)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Computes 31 * left + right, matching equals, which also compares in order; both parts
        // must be non-null or this call throws.
        return this.right.hashCode() + (this.left.hashCode() * 31);
    }

    public final String toString() {
        return "(" + this.left + " ∪ " + this.right + ")";
    }
}
