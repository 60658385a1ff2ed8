/*
 * Carries flow, sink, offset and the resume result across suspensions of ContentRenderer.n0, and
 * invokeSuspend re-enters n0 with this object as its continuation.
 */
package app.sdk;

public final class PagingContinuation extends ContinuationImpl {
    public FlowSource flow;
    public Buffer3 sink;
    public long offset;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return ContentRenderer.n0(null, 0L, this);
    }

    public PagingContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
