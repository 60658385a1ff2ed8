/*
 * Immutable pair of a duration and a start value, compared and hashed by value.
 */
package app.sdk;

public final class TimeSpan {
    public final long duration;
    public final long start;

    public TimeSpan(long duration, long start) {
        this.duration = duration;
        this.start = start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeSpan)) {
            return false;
        } else {
            TimeSpan span = (TimeSpan) other;
            if (this.duration != span.duration) {
                return false;
            } else {
                return this.start == span.start;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines both fields with multiplier 31, so spans that are equal under equals produce
        // the same hash.
        return Long.hashCode(this.duration) * 31 + Long.hashCode(this.start);
    }

    @Override
    public final String toString() {
        // For duration 5 and start 2 the text begins "Dns(duration=5, start=", and appendValue
        // adds the start value and the closing parenthesis.
        StringBuilder builder = new StringBuilder("Dns(duration=");
        builder.append(this.duration);
        builder.append(", start=");
        return StringBuilderHelper.appendValue(this.start, ")", builder);
    }
}
