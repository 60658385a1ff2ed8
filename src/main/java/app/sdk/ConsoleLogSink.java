package app.sdk;

import android.util.Log;

/** Writes log messages to the device log under the service's name. */
public final class ConsoleLogSink implements LogSink {
    public final String serviceName;

    public ConsoleLogSink(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public void logError(String message) {
        // serviceName is the log tag for both levels.
        Log.e(serviceName, message);
    }

    @Override
    public void logInfo(String message) {
        Log.i(serviceName, message);
    }
}
