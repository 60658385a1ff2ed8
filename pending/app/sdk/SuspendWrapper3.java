/*
 * Continuation for a SuspendOperation. On resume it stores the result, sets the sign bit of label
 * to mark itself resumed, and re-enters the operation's run with itself as the continuation.
 */
package app.sdk;

public final class SuspendWrapper3 extends ContinuationBase {
    public final SuspendOperation body;
    public SuspendOperation block;
    public int label;
    public Object result;

    public SuspendWrapper3(SuspendOperation operation, ContinuationBase completion) {
        super(completion);
        this.body = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the operation
        this.label |= Integer.MIN_VALUE;
        return this.body.run(null, this);
    }
}
