/*
 * Continuation state for a suspending ByteSink.process call. On resumption it stores the result
 * and calls process again with itself as the continuation.
 */
package app.sdk;

public final class ContinuationWrapper4
        extends ContinuationImpl {
    public final ByteSink delegate;
    public Object result;
    public int label;
    public ByteSink owner;
    public ByteSink next;

    public ContinuationWrapper4(ByteSink delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label before process is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(this);
    }
}
