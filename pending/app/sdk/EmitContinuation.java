package app.sdk;

/**
 * Resume point for a suspended emit: records the result and sets the sign bit of label before
 * calling emit again.
 */
public final class EmitContinuation extends vQ {
    public Object result;
    public int label;
    public final Ch flow;

    public EmitContinuation(Ch flow, tQ completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
