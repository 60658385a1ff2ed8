/*
 * Continuation that saves the renderer's local state while it is suspended, and re-enters
 * ContentRenderer.render with itself when resumed.
 */
package app.sdk;

public final class ResumableContinuation extends ContinuationImpl {
    public Object channel;
    public RenderState renderState;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label when resuming, marking that render is being resumed rather
        // than called fresh.
        label |= 0x80000000;
        return ContentRenderer.render(null, null, 0L, this);
    }

    public ResumableContinuation(Continuation2 continuation) {
        super(continuation);
    }
}
