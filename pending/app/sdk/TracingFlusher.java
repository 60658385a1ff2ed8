/*
 * Hands written batches to the tracing feature. flushBatch looks up the feature registered under
 * "tracing" and, if it exists, runs a kind-21 FlushTask carrying the batch and this flusher on it.
 * Without that feature, the batch is dropped without any logging. close holds no resources and
 * does nothing.
 */
package app.sdk;

import java.util.ArrayList;

public final class TracingFlusher implements BatchWriter {
    public final TracerRegistry registry;
    public final InternalLogger sink;
    public final CardMapper options;
    public final TaskScheduler scheduler;
    public final Clock clock;

    public TracingFlusher(TracerRegistry tracerRegistry, CardMapper cardMapper, TaskScheduler taskScheduler, Clock clock, InternalLogger internalLogger) {
        this.registry = tracerRegistry;
        this.options = cardMapper;
        this.scheduler = taskScheduler;
        this.clock = clock;
        this.sink = internalLogger;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flushBatch(ArrayList batch) {
        Feature tracerGroup = this.registry.findFeature("tracing");
        if (tracerGroup != null) {
            FlushTask flushTask = new FlushTask(21, batch, this);
            HandlerFactory.runOn(tracerGroup, flushTask);
        }
    }
}
