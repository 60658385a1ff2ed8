/*
 * Destination for log messages at two levels: errors and information.
 */
package app.sdk;

public interface LogSink {
    void logError(String message);
    
    void logInfo(String message);
}
