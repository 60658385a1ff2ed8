/*
 * Lets a thread wait on the latch and then collect the outcome: getResult blocks until the count
 * reaches zero, then rethrows any stored error wrapped by ExceptionWrapper.wrap or returns result.
 */
package app.sdk;

import java.util.concurrent.CountDownLatch;

public final class BlockingResult extends CountDownLatch {
    public Releasable disposable;
    public volatile boolean cancelled;
    public Throwable error;
    public Object result;

    public BlockingResult(int count) {
        super(count);
    }

    public final Object getResult() {
        if (getCount() != 0L) {
            try {
                await();
            } catch (InterruptedException e) {
                // An interrupted wait sets cancelled and disposes any held Releasable before
                // rethrowing the wrapped InterruptedException.
                this.cancelled = true;
                Releasable disposable = this.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw ExceptionWrapper.wrap(e);
            }
        }
        Throwable error = this.error;
        if (error != null) {
            throw ExceptionWrapper.wrap(error);
        }
        return result;
    }
}
