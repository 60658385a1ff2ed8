/*
 * Resume state for a suspended CompatHolder.load call, holding its label, the saved result and the
 * holder to re-enter.
 */
package app.sdk;

public final class LoadContinuation2 extends ContinuationImpl {
    public CompatHolder L$0;
    public int label;
    public final CompatHolder owner;
    public Object result;

    public LoadContinuation2(CompatHolder compatHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = compatHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming, so load can tell it apart from
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, null, this);
    }
}
