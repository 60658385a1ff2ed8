/*
 * Continuation state for a suspending SubscriberBus.handle call. result, label and saved locals
 * survive suspension, and invokeSuspend resumes by calling handle again with this object.
 */
package app.sdk;

public final class SuspendContinuation12 extends vQ {

    public Object result;
    public int label;
    public SubscriberBus savedLocal1;
    public Object savedLocal2;
    public Object savedLocal3;
    public final SubscriberBus owner;

    public SuspendContinuation12(SubscriberBus owner, vQ completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
