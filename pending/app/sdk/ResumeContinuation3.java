/*
 * Continuation that resumes a SuspendingTask: invokeSuspend stores the result, sets the top label
 * bit, calls handleResult with itself, then reports suspension.
 */
package app.sdk;

public final class ResumeContinuation3 extends ContinuationImplBase {

    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumeContinuation3(
            SuspendingTask task,
            ContinuationImplBase completion
    ) {
        owner = task;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendingTask task = owner;
        this.result = result;
        // The OR leaves the lower label bits unchanged.
        label |= Integer.MIN_VALUE;
        task.handleResult(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
