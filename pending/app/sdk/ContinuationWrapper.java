/*
 * Continuation for a suspend call. When resumed, it stores the result, sets the top bit of label,
 * and calls the wrapped function again with null arguments and itself as continuation. The other
 * fields are left for that function to read and write.
 */
package app.sdk;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendFunction3 state;
    public SuspendFunction2 block;
    public FlowStore flow;
    public final SuspendFunction3 function;

    public ContinuationWrapper(SuspendFunction3 function, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, null, this);
    }
}
