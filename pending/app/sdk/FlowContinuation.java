/*
 * Suspend-state holder for ModuleConfig.verifySecurityCode. On resume it stores the result, sets
 * the sign bit of label, and calls verifySecurityCode again with null arguments and itself.
 */
package app.sdk;

public final class FlowContinuation extends ContinuationImpl {
    public final ModuleConfig flow;
    public Object result;
    public int label;

    public FlowContinuation(ModuleConfig flow, ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.verifySecurityCode(null, null, this);
    }
}
