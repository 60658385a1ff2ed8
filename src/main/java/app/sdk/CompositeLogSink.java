package app.sdk;

/** Hands each message to every sink it holds, in order. */
public final class CompositeLogSink implements LogSink {
    private final LogSink[] sinks;

    public CompositeLogSink(LogSink[] sinks) {
        this.sinks = sinks;
    }

    @Override
    public void logError(String message) {
        // Sinks are called in array order; if one throws, the sinks after it get nothing.
        for (LogSink sink : sinks) {
            sink.logError(message);
        }
    }

    @Override
    public void logInfo(String message) {
        for (LogSink sink : sinks) {
            sink.logInfo(message);
        }
    }
}
