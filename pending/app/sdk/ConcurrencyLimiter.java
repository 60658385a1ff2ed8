/*
 * Implements PermitGate by forwarding its running check, limited execution and fraction query to
 * one FlowJobState, which is built around a PermitConsumer that points back to this limiter.
 * Permit bookkeeping lives in state holders: n available, zero acquired and a maximum of
 * Integer.MAX_VALUE at start. hasPermits and isExhausted read derived states built from functions
 * that also receive this object.
 */
package app.sdk;

public final class ConcurrencyLimiter implements PermitGate {
    public static final ConfigUseCase DEFAULT_CONFIG;
    public final StyleFlags maxPermits;
    public final DerivedSnapshotState hasPermitsState;
    public final StyleFlags acquired;
    public final StyleFlags permits;
    public final FlowJobState semaphore;
    public final WaiterQueue waiters;
    public final DerivedSnapshotState isExhausted;
    public float currentValue;
    
    static {
        final SaveFunction save = SaveFunction.INSTANCE;
        final RestoreFunction restore = RestoreFunction.INSTANCE;
        final ConfigUseCase defaults = ConfigDefaults.DEFAULT;
        // The shared config is built from the singleton save and restore functions.
        DEFAULT_CONFIG = new ConfigUseCase(26, save, restore);
    }
    
    public ConcurrencyLimiter(final int n) {
        super();
        // The holders are assigned before the consumer and derived states are created, because
        // those objects are handed this and may read the holders.
        this.permits = StateFactory.create(n);
        this.acquired = StateFactory.create(0);
        this.waiters = new WaiterQueue();
        this.maxPermits = StateFactory.create(Integer.MAX_VALUE);
        final PermitConsumer consumer = new PermitConsumer(this, 27);
        this.semaphore = new FlowJobState(consumer);
        this.isExhausted = SnapshotFactory.derivedStateOf(new StateCheckFunction(this, 1));
        this.hasPermitsState = SnapshotFactory.derivedStateOf(new StateCheckFunction(this, 0));
    }
    
    @Override
    public final boolean isRunning() {
        return this.semaphore.isRunning();
    }
    
    @Override
    public final Object runLimited(final FlowStore flowStore, final SuspendBlock block, final ContinuationFrame frame) {
        // If the limited block suspends, the suspension marker is returned so the caller suspends
        // too; any finished result is replaced by Unit.
        final Object runLimited = this.semaphore.runLimited(flowStore, block, frame);
        if (runLimited == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runLimited;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public final boolean hasPermits() {
        return (Boolean)this.hasPermitsState.getValue();
    }
    
    @Override
    public final boolean isExhausted() {
        return (Boolean)this.isExhausted.getValue();
    }
    
    @Override
    public final float acquireFraction(final float n) {
        return this.semaphore.acquireFraction(n);
    }
}
