/*
 * A continuation frame that decides its resume path through one atomic int. resumeDirect, reached
 * from both resume methods, tries to move the state from 0 to 2 and simply returns if it wins. If
 * the state is already 1, it dispatches the unwrapped result to the intercepted uCont instead. Any
 * other state throws IllegalStateException, so a resume after the 0-to-2 switch always fails.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnceContinuation extends ResumableFrame {
    /**
     * One static updater serves every instance, doing the CAS on the volatile int field without
     * allocating an AtomicInteger per object.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater;
    private volatile int _decision$volatile;

    static {
        decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision$volatile");
    }

    public ResumeOnceContinuation(Continuation2 uCont, RetryScope continuation) {
        super(uCont, continuation);
    }

    @Override
    public final void resumeIntercepted(Object obj) {
        // An intercepted resume takes exactly the same decision path as a direct one.
        resumeDirect(obj);
    }

    @Override
    public final void resumeDirect(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i == 1) {
                    Continuation2 intercepted = PluginRegistry3.intercept(this.uCont);
                    ApiCallKt.dispatch(SerializationExceptions.unwrap(obj), intercepted);
                    return;
                }
                throw new IllegalStateException("Already resumed");
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }
}
