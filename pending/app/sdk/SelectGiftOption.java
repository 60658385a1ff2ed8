/*
 * Action value carrying one CurveFitter target. Two instances are equal when their targets are
 * equal, and hashCode and toString delegate to that target.
 */
package app.sdk;

public final class SelectGiftOption extends Action {
    public final CurveFitter sendTo;

    public SelectGiftOption(CurveFitter curveFitter) {
        this.sendTo = curveFitter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectGiftOption)) {
            return false;
        }
        return Intrinsics.areEqual(this.sendTo, ((SelectGiftOption) obj).sendTo);
    }

    @Override
    public final int hashCode() {
        // hashCode needs sendTo to be non-null, because it is dereferenced without a check.
        return this.sendTo.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectGiftOption(sendTo=" + this.sendTo + ")";
    }
}
