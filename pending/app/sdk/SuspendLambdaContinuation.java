/*
 * Continuation that resumes a SuspendAction. invokeSuspend stores the resumed value in result and
 * sets label's sign bit, keeping its lower bits. It then calls the action again with null
 * arguments and itself.
 */
package app.sdk;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public final SuspendAction suspendFunction;
    public SuspendAction delegate;
    public Object result;
    public int label;

    public SuspendLambdaContinuation(SuspendAction suspendAction, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.suspendFunction = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(null, null, this);
    }
}
