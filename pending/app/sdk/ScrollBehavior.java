package app.sdk;

public interface ScrollBehavior {
    ScrollBehaviorDefaults INSTANCE =
            ScrollBehaviorDefaults.INSTANCE;

    /** Returns 0 when the span already lies within bound, else the smaller of currentOffset and the overshoot past bound. */
    default float clampOffset(float currentOffset, float delta, float bound) {
        INSTANCE.getClass();
        float proposed = currentOffset + delta;
        // Zero means nothing needs clamping; the sign of currentOffset picks which side counts as
        // inside.
        if ((currentOffset >= 0.0f && proposed <= bound)
                || (currentOffset < 0.0f && proposed > bound)) {
            return 0.0f;
        }
        float overshoot = proposed - bound;
        return Math.abs(currentOffset) < Math.abs(overshoot) ? currentOffset : overshoot;
    }

    default Resolver getFlingSpec() {
        INSTANCE.getClass();
        return ScrollBehaviorDefaults.DEFAULT_FLING_SPEC;
    }
}
