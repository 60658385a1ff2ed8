package app.sdk;

/** The app's remote logger (Datadog). */
public interface AppLogger {
    void logError(String message);

    void logInfo(String message);
}
