package app.sdk;

/**
 * State kept for one suspending call so it can continue after resuming.
 */
public final class SuspendInvokeContinuation extends ContinuationBase {
    public CallTarget receiver;
    public CallArgument argument;
    public Object result;
    public int label;

    // Stores the resumed result, flags the resumption and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this call as resumed, so the re-entered call continues from its saved
        // label.
        this.label |= 0x80000000;
        return SuspendCalls.execute(null, null, null, null, this);
    }

    public SuspendInvokeContinuation(SuspendContinuation completion) {
        super(completion);
    }
}
