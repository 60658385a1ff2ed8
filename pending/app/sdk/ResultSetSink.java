/*
 * Forwards image results to a wrapped consumer, with switchIndex, fixed at construction, choosing
 * the forwarding rule applied to every result.
 */
package app.sdk;

public final class ResultSetSink extends ForwardingSink {

    /**
     * 0 forwards the reference, 1 forwards an encoded copy, and any other value forwards only the
     * final result, as null.
     */
    public final int switchIndex;

    public ResultSetSink(ResultConsumer delegate, int index) {
        super(delegate);
        this.switchIndex = index;
    }

    @Override
    public final void handleResult(int index, Object data) {
        switch (this.switchIndex) {
            case 0: {
                ImageReference reference = (ImageReference) data;
                ResultConsumer consumer = this.consumer;
                if (reference == null) {
                    consumer.onNewResult(index, null);
                } else {
                    // A non-null reference that is not ready is prepared before the consumer sees
                    // it; null passes straight through.
                    if (!ImageReference.isReady(reference)) {
                        reference.prepare();
                    }
                    consumer.onNewResult(index, reference);
                }
                return;
            }

            case 1: {
                ImageReference reference = (ImageReference) data;
                EncodedImageData copy = null;
                try {
                    if (ImageReference.isValid(reference) && reference != null) {
                        copy = EncodedImageData.wrap(reference.value);
                    }

                    // The copy is closed in finally once the consumer returns or throws, so the
                    // consumer must not keep it past this call; an invalid or null reference
                    // forwards null.
                    this.consumer.onNewResult(index, copy);
                } finally {
                    EncodedImageData.closeQuietly(copy);
                }
                return;
            }

            default:
                // Only the final result is forwarded, and without a value
                if (ResultConsumer.isLast(index)) {
                    this.consumer.onNewResult(index, null);
                }
                return;
        }
    }
}
