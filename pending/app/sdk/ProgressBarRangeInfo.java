/*
 * Immutable value made of a progress current, its range and a step count. A NaN current is
 * rejected, and equals, hashCode and toString cover all three fields.
 */
package app.sdk;

public final class ProgressBarRangeInfo {
    /**
     * Shared zero value: current 0, range 0 to 0, steps 0.
     */
    public static final ProgressBarRangeInfo d = new ProgressBarRangeInfo(0.0f, new FloatSpan(0.0f, 0.0f), 0);
    public final float current;
    public final FloatSpan range;
    public final int steps;

    public ProgressBarRangeInfo(float current, FloatSpan range, int steps) {
        this.current = current;
        this.range = range;
        this.steps = steps;
        // The check runs inside the constructor, so a NaN current never yields an instance;
        // IllegalArgumentException is thrown instead.
        if (Float.isNaN(current)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    public final FloatSpan getRange() {
        return this.range;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBarRangeInfo)) {
            return false;
        }
        ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
        if (this.current == progressBarRangeInfo.current && hH0.n(this.range, progressBarRangeInfo.range)) {
            return this.steps == progressBarRangeInfo.steps;
        }
        return false;
    }

    public final int hashCode() {
        // The hash combines as (Float.hashCode(current) * 31 + range.hashCode()) * 31 + steps.
        return ((this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31) + this.steps;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressBarRangeInfo(current=");
        sb.append(this.current);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", steps=");
        return ArrayUtils.appendIntAndClose(sb, this.steps, ')');
    }
}
