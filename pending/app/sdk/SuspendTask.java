/*
 * A continuation step that rethrows a failed result through ResultKt.throwOnFailure and otherwise
 * returns the value unchanged.
 */
package app.sdk;

public final class SuspendTask extends ContinuationBase {
    public SuspendTask(TaskContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
