/*
 * Suspension state for ModuleConfig.load: invokeSuspend keeps the resumed value, sets the sign bit
 * of label, and calls load again with this continuation so load continues from its saved step.
 */
package app.sdk;

public final class ModuleConfigContinuation extends ContinuationImpl {
    public ModuleConfig flow;
    public final ModuleConfig this$0;
    public Object value;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, null, null, 0, null, null, this);
    }

    public ModuleConfigContinuation(ModuleConfig moduleConfig, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = moduleConfig;
    }
}
