/*
 * Continuation for a suspend call on the owner. When resumed, it stores the result, sets the top
 * bit of label, and calls the owner's execute again with a null first argument and itself.
 */
package app.sdk;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object cachedValue;
    public Object result;
    public int label;
    public final SuspendFunctionOwner this$0;

    public ContinuationWrapper2(SuspendFunctionOwner suspendFunctionOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = suspendFunctionOwner;
    }

    @Override // app.sdk.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
