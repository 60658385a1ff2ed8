/*
 * Keeps the resumable state of Refresher.refresh: label holds the resume point, and first, second
 * and third hold values kept across a suspension. invokeSuspend stores the result, sets the top
 * bit of label and calls owner.refresh again with this object.
 */
package app.sdk;

public final class SuspendContinuation3 extends ContinuationImpl {
    public ClientHolder second;
    public ServiceHolder third;
    public Object result;
    public int label;
    public final Refresher owner;
    public Refresher first;

    public SuspendContinuation3(Refresher refresher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = refresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
