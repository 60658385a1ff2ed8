/*
 * Continuation for a suspending call to GaloisFieldUtils.withTimeout. Each resume stores the
 * incoming result in the result field and then re-enters that call with this continuation.
 */
package app.sdk;

public final class DelayContinuation extends ContinuationBase {
    public ErrorHolder scope;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits.
        this.state |= Integer.MIN_VALUE;
        return GaloisFieldUtils.withTimeout(0L, null, this);
    }

    public DelayContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }
}
