/*
 * Adapts a Continuation3 to SegmentWaiter by passing each onCancellation call, with its segment
 * and index, straight to the delegate.
 */
package app.sdk;

public final class ForwardingHandler implements SegmentWaiter {
    public final Continuation3 delegate;

    public ForwardingHandler(Continuation3 continuation3) {
        this.delegate = continuation3;
    }

    @Override // app.sdk.SegmentWaiter
    public final void onCancellation(SegmentBase segmentBase, int index) {
        this.delegate.onCancellation(segmentBase, index);
    }
}
