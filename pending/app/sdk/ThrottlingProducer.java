/*
 * Limits how many requests reach the input producer at once to 5. Requests beyond that limit are
 * queued as consumer and context pairs. Admitted requests are passed on wrapped in a
 * ThrottledConsumer. activeCount is read and changed only while holding this object's monitor.
 */
package app.sdk;

import android.util.Pair;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

public final class ThrottlingProducer implements Callback3 {
    public final ExecutorService executor;
    public final Producer inputProducer;
    public final ConcurrentLinkedQueue pendingRequests;
    public int activeCount;

    public ThrottlingProducer(ExecutorService executorService, Producer producer) {
        // Calling getClass throws NullPointerException right away if the executor is null.
        executorService.getClass();
        this.executor = executorService;
        this.inputProducer = producer;
        this.pendingRequests = new ConcurrentLinkedQueue();
        this.activeCount = 0;
    }

    @Override
    public final void onResult(Consumer consumer, Marker17 marker) {
        ProducerContextImpl producerContext = (ProducerContextImpl) marker;
        producerContext.listener.onProducerStart(marker, "ThrottlingProducer");
        boolean queued = true;
        synchronized (this) {
            int i = this.activeCount;
            // Example: with 5 requests active, a sixth is queued and does not reach the input
            // producer here. With 4 active, the count becomes 5 and the request goes through.
            if (i >= 5) {
                this.pendingRequests.add(Pair.create(consumer, marker));
            } else {
                this.activeCount = i + 1;
                queued = false;
            }
        }
        // The success report and the forwarding happen outside the lock, so the producer call does
        // not hold the monitor. A queued request gets only the start event at this point.
        if (!queued) {
            producerContext.listener.onProducerFinishWithSuccess(marker, "ThrottlingProducer", null);
            ThrottledConsumer throttledConsumer = new ThrottledConsumer(this, consumer);
            this.inputProducer.produceResults(throttledConsumer, marker);
        }
    }
}
