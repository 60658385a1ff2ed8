package app.sdk;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Datadog's Logger (the Datadog SDK is not served): hands each message at or above
 * the error priority to the handler's error side, the rest to its info side, and echoes it to logcat.
 */
public final class Navigator {
    public final LogSink handler;

    public Navigator(LogSink handler) {
        this.handler = handler;
    }

    public void log(int priority, String message, Throwable error, Map<String, ?> attributes) {
        Object tag = attributes.get("tag");
        Log.println(priority, tag != null ? tag.toString() : "Logger", error != null ? message + '\n' + Log.getStackTraceString(error) : message);
        if (priority >= Log.ERROR) {
            handler.logError(message);
        } else {
            handler.logInfo(message);
        }
    }
}
