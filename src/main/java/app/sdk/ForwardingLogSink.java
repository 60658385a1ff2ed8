package app.sdk;

/**
 * A sink that forwards what {@link Logger2} gives it to a remote logger.
 */
public final class ForwardingLogSink implements LogSink {
    public final Navigator target;

    public ForwardingLogSink(Navigator target) {
        this.target = target;
    }

    @Override
    public void logError(String message) {
        // Neither level sends a throwable or extra attributes.
        target.log(6, message, null, java.util.Collections.emptyMap());
    }

    @Override
    public void logInfo(String message) {
        target.log(4, message, null, java.util.Collections.emptyMap());
    }
}
