/*
 * When resumed, stores the result, sets the sign bit of label and calls owner.execute again,
 * passing itself so the suspended call can pick up where it stopped.
 */
package app.sdk;

public final class OwnerContinuation extends vQ {
    public final ModuleConfig owner;
    public Object result;
    public int label;
    public ModuleConfig savedConfig;

    public OwnerContinuation(ModuleConfig owner, vQ completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
