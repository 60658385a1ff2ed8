/*
 * Continuation for performFling: it stores the resumed result, sets the sign bit of label, and
 * calls performFling again with null, 0.0f and itself.
 */
package app.sdk;

public final class CoroutineContinuation extends vQ {
    public Object result;
    public int label;
    public final ScaledFlingBehavior flingBehavior;

    public CoroutineContinuation(ScaledFlingBehavior scaledFlingBehavior, vQ continuation) {
        super(continuation);
        this.flingBehavior = scaledFlingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flingBehavior.performFling(null, 0.0f, this);
    }
}
