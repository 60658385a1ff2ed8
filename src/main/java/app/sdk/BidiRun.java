/*
 * Immutable value for a text run: its start and end offsets and whether it runs right to left.
 * equals compares all three fields. hashCode multiplies start by 31, mixes in end through
 * IntHashing, then adds the boolean's hash, so equal runs hash alike.
 */
package app.sdk;

public final class BidiRun {
    public final int end;
    public final int start;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BidiRun)) {
            return false;
        }
        BidiRun o = (BidiRun) other;
        return this.start == o.start && this.end == o.end && this.isRtl == o.isRtl;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.start) * 31;
        result = IntHashing.mix(this.end, result, 31);
        return Boolean.hashCode(this.isRtl) + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("BidiRun(start=").append(this.start)
                .append(", end=").append(this.end).append(", isRtl="), this.isRtl, ')');
    }
}
