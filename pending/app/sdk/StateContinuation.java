/*
 * When resumed, stores the result, sets the sign bit of label and calls owner.update again with
 * itself. entry and savedState keep values across the suspension.
 */
package app.sdk;

public final class StateContinuation extends vQ {
    public final StateStore owner;
    public Object result;
    public int label;
    public StateEntry entry;
    public Object savedState;

    public StateContinuation(StateStore owner, vQ completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(this);
    }
}
