/*
 * Holds a flag word, two bounds and a start and end value; matches compares start and end against
 * each bound, skips any comparison whose group is zero, and fails as soon as an enabled comparison
 * gives a result its group does not allow.
 */
package app.sdk;

public final class SizeConstraints {
    public int flags;
    public int lowerBound;
    public int upperBound;
    public int startValue;
    public int endValue;

    // each 3-bit group of flags allows greater (1), equal (2) or less (4) for one comparison
    public final boolean matches() {
        final int flags = this.flags;
        // Defaults to equal for the last check, replaced by 1 or 4 below.
        int n = 2;
        if ((flags & 0x7) != 0x0) {
            // Example: flags 0x3 with start 5 and lower bound 5 gives 2, and 2 & 3 is non-zero, so
            // this check passes.
            if (((this.startValue > this.lowerBound ? 1 : this.startValue == this.lowerBound ? 2 : 4) & flags) == 0x0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0x0) {
            if (((this.startValue > this.upperBound ? 1 : this.startValue == this.upperBound ? 2 : 4) << 4 & flags) == 0x0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0x0) {
            if (((this.endValue > this.lowerBound ? 1 : this.endValue == this.lowerBound ? 2 : 4) << 8 & flags) == 0x0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0x0) {
            if (this.endValue > this.upperBound) {
                n = 1;
            } else if (this.endValue != this.upperBound) {
                n = 4;
            }
            if ((flags & n << 12) == 0x0) {
                return false;
            }
        }
        return true;
    }
}
