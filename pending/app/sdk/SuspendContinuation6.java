/*
 * Holds the resumption state for PipelineFunctions.execute. L$0 to L$2 keep values across
 * suspension, and result holds the value delivered on resume. invokeSuspend stores that value,
 * sets the top bit of label and calls execute again with null arguments, so execute can tell a
 * resumption from a fresh call and continue from the saved state.
 */
package app.sdk;

public final class SuspendContinuation6 extends ContinuationImpl {
    public ChannelScope L$0;
    public TransferState L$1;
    public RequestHandle L$2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PipelineFunctions.execute(null, null, null, this);
    }

    public SuspendContinuation6(Continuation2 continuation2) {
        super(continuation2);
    }
}
