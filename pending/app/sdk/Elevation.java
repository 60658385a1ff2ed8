/*
 * Holds two fixed float values, medium 4 and normal 10, with value equality through DpUtils.equal
 * and a readable toString.
 */
package app.sdk;

public final class Elevation {
    public final float medium;
    public final float normal;

    public Elevation() {
        this.medium = 4;
        this.normal = 10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Elevation)) {
            return false;
        }
        Elevation elevation = (Elevation) obj;
        if (!DpUtils.equal(this.medium, elevation.medium) || !DpUtils.equal(this.normal, elevation.normal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two values as 31 times medium's hash plus normal's hash, so every
        // default-constructed Elevation hashes alike.
        int result = Float.hashCode(this.medium) * 31;
        return Float.hashCode(this.normal) + result;
    }

    @Override
    public final String toString() {
        // Each value is rendered through DpUtils.format, not Float.toString.
        return StringConcat.join("Elevation(medium=", DpUtils.format(this.medium), ", normal=",
                DpUtils.format(this.normal), ")");
    }
}
