/*
 * Continuation that resumes a suspended SubscriberBus.subscribe call. invokeSuspend saves the
 * result, sets the top bit of label and calls subscribe again with this object.
 */
package app.sdk;

public final class ResumeContinuation2 extends ContinuationBase {
    public int label;
    public final SubscriberBus owner;
    public Object result;

    public ResumeContinuation2(SubscriberBus owner, ContinuationBase completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.subscribe(null, this);
    }
}
