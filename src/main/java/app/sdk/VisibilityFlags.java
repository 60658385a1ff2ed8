/*
 * Immutable holder of four boolean flags, with equality over all four of them. Whichever
 * constructor is used, isChecked ends up true.
 */
package app.sdk;

public final class VisibilityFlags {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLocked;
    public final boolean isChecked;

    /**
     * Sets enabled and visible to true and reads locked only from the bit with value 4: an
     * argument of 5 gives locked true, and 3 gives false.
     */
    public VisibilityFlags(int i) {
        this(1, true, true, (i & 4) != 0 ? true : false);
    }

    public VisibilityFlags(int zOrder, boolean enabled, boolean visible, boolean locked) {
        this.isEnabled = enabled;
        this.isVisible = visible;
        this.isLocked = locked;
        this.isChecked = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibilityFlags)) {
            return false;
        }
        VisibilityFlags otherFlags = (VisibilityFlags) other;
        if (this.isEnabled != otherFlags.isEnabled
                || this.isVisible != otherFlags.isVisible
                || this.isLocked != otherFlags.isLocked
                || this.isChecked != otherFlags.isChecked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields that equals compares, through a chain of multiply-by-31
        // steps, so equal objects get equal hashes.
        return Boolean.hashCode(this.isChecked) + HashCombiner.combine(
                Bits.combineInt(
                        1,
                        HashCombiner.combine(
                                Boolean.hashCode(this.isEnabled) * 31,
                                31,
                                this.isVisible),
                        31),
                31,
                this.isLocked);
    }
}
