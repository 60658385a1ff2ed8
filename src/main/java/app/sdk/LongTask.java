/*
 * An immutable value for a long task: a string id, a duration and an optional frozen-frame flag.
 * Equality covers all three fields and accepts null for id and flag.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class LongTask {
    public final long duration;
    public final String id;
    public final Boolean isFrozenFrame;

    public LongTask(String id, long duration, Boolean isFrozenFrame) {
        this.id = id;
        this.duration = duration;
        this.isFrozenFrame = isFrozenFrame;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongTask)) {
            return false;
        }
        LongTask longTask = (LongTask) other;
        if (!Intrinsics.areEqual(this.id, longTask.id) || this.duration != longTask.duration || !Intrinsics.areEqual(this.isFrozenFrame, longTask.isFrozenFrame)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // The id's hash (0 for null) times 31 is combined with the duration by HashCombiner2, then
        // the flag's hash (0 for null) is added. Equal tasks thus get equal hashes, matching
        // equals.
        return (this.isFrozenFrame == null ? 0 : this.isFrozenFrame.hashCode()) + HashCombiner2.combine((str == null ? 0 : str.hashCode()) * 31, this.duration, 31);
    }

    @Override
    public final String toString() {
        return "LongTask(id=" + this.id + ", duration=" + this.duration + ", isFrozenFrame=" + this.isFrozenFrame + ")";
    }
}
