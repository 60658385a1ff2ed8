package app.sdk;

/** The app logger that writes through the Datadog logger it wraps. */
public final class DatadogAppLogger implements AppLogger {
    public final Navigator logger;

    public DatadogAppLogger(Navigator logger) {
        this.logger = logger;
    }

    @Override
    public void logError(String message) {
        // 6 and 4 are the Android log priorities ERROR and INFO; neither level passes a throwable
        // or attributes.
        logger.log(6, message, null, java.util.Collections.emptyMap());
    }

    @Override
    public void logInfo(String message) {
        logger.log(4, message, null, java.util.Collections.emptyMap());
    }
}
