/*
 * Continuation frame for a suspending call. Resuming stores the result, sets the top bit of label
 * while keeping its lower bits, and re-enters SuspendCalls.call with itself.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SuspendWrapper extends ContinuationFrame {
    public int label;
    public Object result;
    public Function1 block;
    public SuspendOwner owner;

    public SuspendWrapper(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, 0L, null, this);
    }
}
