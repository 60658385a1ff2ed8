/*
 * Fans each log call out to every registered sink, turning the level into an android.util.Log
 * priority and passing the tag, when present, as a one-entry extra map. The convenience methods
 * fix the level and, in the mask variants, clear the error or tag when a mask bit is set before
 * delegating to log. With no sinks, log returns at once, though the lazy variants have already
 * invoked their supplier.
 */
package app.sdk;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Logger2 {

    public static final LogTag loggers = new LogTag();

    public static void log(LogLevel level, String tag, Throwable error, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // An absent or empty sink collection makes the call a no-op.
        boolean loggersEmpty = loggers == null || loggers.isEmpty();

        if (loggersEmpty) {
            return;
        }

        for (LogSink logger : loggers) {
            // Each sink must be a ForwardingLogSink, or this cast throws ClassCastException.
            ForwardingLogSink sink = (ForwardingLogSink) logger;
            // Built per sink; a null tag gives an empty map, never a map holding null.
            Map extra = tag != null
                    ? Collections.singletonMap("tag", tag)
                    : Collections.emptyMap();
            Navigator target = sink.target;

            // Level order maps onto android.util.Log priorities 2..7
            switch (level.ordinal()) {
                case 0:
                    target.log(Log.VERBOSE, message, error, extra);
                    break;

                case 1:
                    target.log(Log.DEBUG, message, error, extra);
                    break;

                case 2:
                    target.log(Log.INFO, message, error, extra);
                    break;

                case 3:
                    target.log(Log.WARN, message, error, extra);
                    break;

                case 4:
                    target.log(Log.ERROR, message, error, extra);
                    break;

                case 5:
                    target.log(Log.ASSERT, message, error, extra);
                    break;

                // A level whose ordinal is above 5 throws instead of being dropped.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static void debug(int mask, String message, String tag) {
        // Bit 4 clears the tag, so debug(4, "ready", "net") logs "ready" at DEBUG with an empty
        // extra map.
        if ((mask & 4) != 0) {
            tag = null;
        }

        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.DEBUG, tag, null, message);
    }

    public static void errorLazy(Exception error, String tag, Function0 msgSupplier, int mask) {
        // Bit 1 clears the error and bit 2 the tag; with mask 3 both are cleared and only the
        // message reaches the sinks at ERROR.
        if ((mask & 1) != 0) {
            error = null;
        }

        if ((mask & 2) != 0) {
            tag = null;
        }

        // The supplier runs here, before log checks for sinks, so it is invoked even when no sink
        // is registered.
        log(LogLevel.ERROR, tag, error, (String) msgSupplier.invoke());
    }

    public static void info(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.INFO, tag, null, message);
    }

    public static void infoLazy(String tag, Function0 msgSupplier, int mask) {
        if ((mask & 2) != 0) {
            tag = null;
        }

        log(LogLevel.INFO, tag, null, (String) msgSupplier.invoke());
    }

    public static void verboseLazy(String tag, Function0 msgSupplier, int mask) {
        if ((mask & 2) != 0) {
            tag = null;
        }

        // Checks the supplier itself, not the message it produces, for null.
        Intrinsics.checkNotNullParameter(msgSupplier, "message");
        log(LogLevel.VERBOSE, tag, null, (String) msgSupplier.invoke());
    }

    public static void warningLazy(Exception error, String tag, Function0 msgSupplier, int mask) {
        // With mask 2 the error is kept and only the tag is cleared before logging at WARNING.
        if ((mask & 1) != 0) {
            error = null;
        }

        if ((mask & 2) != 0) {
            tag = null;
        }

        log(LogLevel.WARNING, tag, error, (String) msgSupplier.invoke());
    }

    public static void error(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.ERROR, tag, null, message);
    }

    public static void warning(String message, String tag) {
        Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.WARNING, tag, null, message);
    }
}
