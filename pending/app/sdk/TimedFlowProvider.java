/*
 * Stores a lock, a guard and a flag; call runs a FlowBlock over this object (variant 3) through
 * CallUtils.runScoped with the caller's continuation.
 */
package app.sdk;

public final class TimedFlowProvider implements GuardedCall {
    public final MutexLock source;
    public final LockGuard initialValue;
    public final boolean areEquivalent;

    public TimedFlowProvider(MutexLock source, LockGuard initialValue, boolean areEquivalent) {
        this.source = source;
        this.initialValue = initialValue;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public final Object call(Continuation2 continuation) {
        return CallUtils.runScoped(new FlowBlock(this, 3), (SuspendFrame) continuation);
    }
}
