/*
 * A continuation frame for a SuspendBlock's run method. invokeSuspend stores the resumed value in
 * result, sets the top bit of signState, and re-enters owner.run with this same frame.
 */
package app.sdk;

public final class SuspendContinuation9 extends SuspendFrame {
    public SuspendBlock target;
    public JobHandle job;
    public ResultItem item;
    public Object result;
    public int signState;
    public final SuspendBlock owner;

    public SuspendContinuation9(SuspendBlock suspendBlock, SuspendFrame continuationImpl) {
        super(continuationImpl);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits unchanged.
        this.signState |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
