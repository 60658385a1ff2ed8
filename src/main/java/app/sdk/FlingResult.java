/*
 * Immutable pair of distance and velocity coefficients with value-based equality, hashing and a
 * readable string form.
 */
package app.sdk;

public final class FlingResult {
    public final float distanceCoefficient;
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FlingResult)) {
            return false;
        }
        FlingResult other = (FlingResult) object;
        float otherDistance = other.distanceCoefficient;
        // Float.compare makes NaN equal to NaN and 0.0F unequal to -0.0F, unlike ==.
        if (Float.compare(this.distanceCoefficient, otherDistance) != 0) {
            return false;
        }
        return Float.compare(this.velocityCoefficient, other.velocityCoefficient) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(distance) + hash(velocity), consistent with equals because
        // Float.hashCode follows the same bit-level equality as Float.compare.
        int scaled = Float.hashCode(this.distanceCoefficient) * 31;
        return Float.hashCode(this.velocityCoefficient) + scaled;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndClose(new StringBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient="), this.velocityCoefficient,
                ')');
    }
}
