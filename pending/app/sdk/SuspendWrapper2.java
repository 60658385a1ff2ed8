/*
 * Continuation for a suspending SessionHost.load call. On resumption it stores the result, sets
 * the sign bit of label and calls load again with itself. Any non-suspended return is wrapped in a
 * ResultBox.
 */
package app.sdk;

public final class SuspendWrapper2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final SessionHost owner;

    public SuspendWrapper2(SessionHost owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.owner.load(null, 0, 0L, this);
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new ResultBox(obj2);
    }
}
