/*
 * Success state of a painter, holding the painter together with the result that produced it;
 * equality and hashing are value-based over both fields, and hashCode calls each field directly,
 * so both must be non-null.
 */
package app.sdk;

public final class SuccessResult extends PainterState {
    public final ModifierOwner painter;
    public final ImageResult2 result;

    public SuccessResult(ModifierOwner painter, ImageResult2 result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final ModifierOwner getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult that = (SuccessResult) obj;
            // Both painter and result must match; sharing only the painter is not enough.
            if (!Checks.areEqual(this.painter, that.painter)) {
                return false;
            } else if (!Checks.areEqual(this.result, that.result)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * painter + result, matching the fields compared in
        // equals.
        int result1 = this.painter.hashCode();
        result1 = result1 * 31 + this.result.hashCode();
        return result1;
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
