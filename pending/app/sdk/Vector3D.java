/*
 * Mutable three-float vector addressed by index 0 to 2 through get and set, with newVector giving
 * a zeroed instance and reset zeroing this one.
 */
package app.sdk;

public final class Vector3D extends VectorBase {
    public float x;
    public float y;
    public float z;

    public Vector3D(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final float get(int index) {
        // Any index outside 0 to 2 reads as 0.0 rather than failing.
        return index != 0 ? index != 1 ? index != 2 ? 0.0f : this.z : this.y : this.x;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final VectorBase newVector() {
        return new Vector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.x = 0.0f;
        this.y = 0.0f;
        this.z = 0.0f;
    }

    @Override
    public final void set(float value, int index) {
        if (index == 0) {
            this.x = value;
        } else if (index == 1) {
            this.y = value;
        } else {
            // Out-of-range indices are ignored, leaving all three components unchanged.
            if (index != 2) {
                return;
            }
            this.z = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Vector3D) && ((Vector3D) obj).x == this.x && ((Vector3D) obj).y == this.y && ((Vector3D) obj).z == this.z;
    }

    @Override
    public final int hashCode() {
        // Combines the three Float hashes, seeding the y mix with 31 times the x hash and adding
        // the z hash.
        int xHash = Float.hashCode(this.x);
        return Float.hashCode(this.z) + Bits.mixFloatHash(this.y, xHash * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.x + ", v2 = " + this.y + ", v3 = " + this.z;
    }
}
