/*
 * Runs dispatched tasks in order through a Handler and Choreographer frame callbacks. dispatch
 * appends each task to a queue under the shared lock. When no trampoline pass is pending, it posts
 * the single dispatchCallback to the handler and, if no frame pass is pending, also to the
 * choreographer. performTrampolineDispatch drains the queue in order, taking each task under the
 * lock and running it outside the lock. The two flags keep at most one pending post of each kind.
 */
package app.sdk;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends TaskDispatcher {
    public static final LazyValue MAIN_INSTANCE = FlagsDecoder.lazyOf(StaticValueSupplier.CHOREOGRAPHER_HANDLER_CONTEXT);
    public static final DispatcherHolder SHARED = new DispatcherHolder(0);
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock;
    public final LinkedMap queue;
    public ArrayList frameCallbacks;
    public ArrayList spareFrameCallbacks;
    public boolean scheduledTrampolineDispatch;
    public boolean scheduledFrameDispatch;
    public final DispatchCallback dispatchCallback;
    public final FrameClock frameClock;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new LinkedMap();
        this.frameCallbacks = new ArrayList();
        this.spareFrameCallbacks = new ArrayList();
        this.dispatchCallback = new DispatchCallback(this);
        this.frameClock = new FrameClock(choreographer, this);
    }

    @Override
    public final void dispatch(SemaphoreToken token, Runnable runnable) {
        // Both flags are read and set only under this lock, so many threads calling dispatch at
        // once produce a single handler post until the drain clears scheduledTrampolineDispatch.
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            if (!this.scheduledTrampolineDispatch) {
                this.scheduledTrampolineDispatch = true;
                this.handler.post(this.dispatchCallback);
                if (!this.scheduledFrameDispatch) {
                    this.scheduledFrameDispatch = true;
                    this.choreographer.postFrameCallback(this.dispatchCallback);
                }
            }
        }
    }

    // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
    public static final void performTrampolineDispatch(ChoreographerDispatcher dispatcher) {
        boolean hasMore;
        do {
            Runnable runnable;
            synchronized (dispatcher.lock) {
                LinkedMap queue = dispatcher.queue;
                // Each task is removed under the lock but run outside it, so other threads can
                // enqueue while it runs; an empty queue gives null and ends the inner loop.
                runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (dispatcher.lock) {
                    LinkedMap queue = dispatcher.queue;
                    runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // The last emptiness check and the flag reset share one lock hold: a task added after
            // the inner loop either triggers another pass here or finds the flag cleared and makes
            // dispatch post again, so no task is stranded.
            synchronized (dispatcher.lock) {
                if (dispatcher.queue.isEmpty()) {
                    hasMore = false;
                    dispatcher.scheduledTrampolineDispatch = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }
}
