/*
 * Gives a scope a close that runs once. An atomic flag lets only the first close call go on. That
 * call looks up a job element in the lazily built coroutine context and completes it when it is a
 * completable job.
 */
package app.sdk;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CloseableCoroutineScope implements CloseableScope {
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CloseableCoroutineScope.class, "closed");
    private volatile int closed = 0;

    public final LazyValue lazyFirst = FlagsDecoder.lazyOf(new ScopeLazyInit(this, 0));
    public final LazyValue lazyContext = FlagsDecoder.lazyOf(new ScopeLazyInit(this, 1));

    @Override
    public Set getSupportedCapabilities() {
        return EmptySetHolder.SET;
    }

    @Override
    public void close() {
        // Only the caller that moves closed from 0 to 1 gets past here, so repeated or concurrent
        // close calls complete the job at most once.
        if (!CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            return;
        }
        ContextElement elem = getCoroutineContext().get(SwitchPolicy.modeThree);
        CompletableJobHandle job;
        if (elem instanceof CompletableJobHandle) {
            job = (CompletableJobHandle) elem;
        } else {
            job = null;
        }
        // When the context holds no completable job under this key, close only sets the flag.
        if (job == null) {
            return;
        }
        ((JobSupportBase) job).completeJob();
    }

    @Override
    public SemaphoreToken getCoroutineContext() {
        return (SemaphoreToken) this.lazyContext.getValue();
    }
}
