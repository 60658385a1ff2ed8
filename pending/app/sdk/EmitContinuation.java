package app.sdk;

/**
 * Resume point for a suspended emit: records the result and sets the sign bit of label before
 * calling emit again. It serves emits of a Ch (flow) or of a FlowEmitter (this$0).
 */
public final class EmitContinuation extends vQ {
    public Object result;
    public int label;
    public final Ch flow;
    public final FlowEmitter this$0;

    public EmitContinuation(Ch flow, tQ completion) {
        super(completion);
        this.flow = flow;
        this.this$0 = null;
    }

    public EmitContinuation(FlowEmitter flow, tQ completion) {
        super(completion);
        this.this$0 = flow;
        this.flow = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        if (this.this$0 != null) {
            // Re-enters emit with this continuation so it resumes from the stored label.
            return this.this$0.emit(null, this);
        }
        return this.flow.emit(null, this);
    }
}
