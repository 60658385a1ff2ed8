/*
 * Logging target keyed by a Marker17 and a name, with a level check, typed log calls, error
 * reporting with extras, and a flush per marker.
 */
package app.sdk;

import java.util.Map;

public interface LogSink2 {
    boolean isLoggable(Marker17 marker, String name);

    void logBoolean(Marker17 marker, String name, boolean value);

    void logDebug(Marker17 marker, String name);

    void logInfo(Marker17 marker, String name);

    void logWithParams(Marker17 marker, String name, Map params);

    void logError(Marker17 marker, String name, Throwable error, ImmutableMaps extras);

    void flush(Marker17 marker);
}
