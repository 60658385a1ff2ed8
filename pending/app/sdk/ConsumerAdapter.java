/*
 * Wraps the incoming consumer in a ResultSetSink tagged with a number chosen by mode, then hands
 * that sink and the unchanged context to the delegate callback.
 */
package app.sdk;

public final class ConsumerAdapter implements Callback3 {
    public final int mode;
    public final Callback3 delegate;

    public ConsumerAdapter(Callback3 delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(ResultConsumer consumer, ConsumerContext context) {
        // Only mode 1 checks consumer and context for null before wrapping. Mode 0 uses tag 0,
        // mode 1 uses tag 1, and every other mode uses tag 2.
        switch (mode) {
            case 0:
                ResultSetSink adapter = new ResultSetSink(consumer, 0);
                delegate.onResult(adapter, context);
                break;
            case 1:
                RuntimeChecks.checkNotNullParam(consumer, "consumer");
                RuntimeChecks.checkNotNullParam(context, "context");
                ResultSetSink adapter2 = new ResultSetSink(consumer, 1);
                delegate.onResult(adapter2, context);
                break;
            default:
                ResultSetSink adapter3 = new ResultSetSink(consumer, 2);
                delegate.onResult(adapter3, context);
                break;
        }
    }
}
