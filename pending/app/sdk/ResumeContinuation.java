/*
 * Continuation frame for a suspending FlowOwner.resume call, holding its saved state between
 * suspensions.
 */
package app.sdk;

public final class ResumeContinuation extends ContinuationImpl {
    public Object savedValue;
    public FlowState flow;
    public Object data;
    public int label;
    public final FlowOwner owner;

    public ResumeContinuation(FlowOwner flowOwner, Continuation continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered on resume and re-enters owner.resume with this frame, which
        // reads data and label back.
        this.data = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
