/*
 * Continuation frame for ScaleViewModel.collect: invokeSuspend stores the resume result, sets the
 * sign bit of label as Kotlin coroutine state machines do for a resumed frame, and re-enters
 * collect with itself.
 */
package app.sdk;

public final class ContinuationState extends ContinuationImpl {
    public ScaleViewModel delegate;
    public final ScaleViewModel sourceFlow;
    public Object result;
    public int label;

    public ContinuationState(ScaleViewModel sourceFlow, ContinuationImpl continuation) {
        super(continuation);
        this.sourceFlow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.sourceFlow.collect(this);
    }
}
