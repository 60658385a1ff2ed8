package app.sdk;

/** Drops every message (logging switched off). */
public final class NoOpLogSink implements LogSink {
    /**
     * Both methods are empty, so messages at every level are dropped.
     */
    @Override
    public void logError(String message) {
    }

    @Override
    public void logInfo(String message) {
    }
}
