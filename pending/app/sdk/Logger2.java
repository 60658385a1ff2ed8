package app.sdk;

import java.util.Map;

public final class Logger2 {

    public static final LogTag loggers = new LogTag();

    public static void log(LogLevel level, String tag, Throwable error, String message) {
        RuntimeChecks.checkNotNullParameter(message, "message");
        // With no registered sinks the message is dropped. The lazy variants still call their
        // supplier before reaching this point.
        boolean loggersEmpty = loggers == null || loggers.isEmpty();

        if (loggersEmpty) {
            return;
        }

        for (LogSink logger : (Iterable<LogSink>) loggers) {
            ForwardingLogSink sink = (ForwardingLogSink) logger;
            // The extra map carries the tag only when one is given; otherwise it is empty.
            Map extra = tag != null
                    ? Bits.mapOf("tag", tag)
                    : EmptyMap.INSTANCE;
            Navigator target = sink.target;

            // Level order maps onto android.util.Log priorities 2..7
            switch (level.ordinal()) {
                case 0:
                    Navigator.log(target, 2, message, error, extra);
                    break;

                case 1:
                    Navigator.log(target, 3, message, error, extra);
                    break;

                case 2:
                    Navigator.log(target, 4, message, error, extra);
                    break;

                case 3:
                    Navigator.log(target, 5, message, error, extra);
                    break;

                case 4:
                    Navigator.log(target, 6, message, error, extra);
                    break;

                case 5:
                    Navigator.log(target, 7, message, error, extra);
                    break;

                default:
                    throw new IllegalSizeException();
            }
        }
    }

    /**
     * Bit 4 of the mask discards the tag argument and logs without one.
     */
    public static void debug(int i, String message, String str) {
        if ((i & 4) != 0) {
            str = null;
        }

        RuntimeChecks.checkNotNullParameter(message, "message");
        log(LogLevel.DEBUG, str, null, message);
    }

    /**
     * Mask bit 1 drops the error and bit 2 drops the tag. The message supplier is always invoked.
     */
    public static void errorLazy(Exception error, String tag, Function0 msgSupplier, int i) {
        if ((i & 1) != 0) {
            error = null;
        }

        if ((i & 2) != 0) {
            tag = null;
        }

        log(LogLevel.ERROR, tag, error, (String) msgSupplier.invoke());
    }

    public static void info(String message, String str) {
        RuntimeChecks.checkNotNullParameter(message, "message");
        log(LogLevel.INFO, str, null, message);
    }

    public static void infoLazy(String tag, Function0 msgSupplier, int i) {
        if ((i & 2) != 0) {
            tag = null;
        }

        log(LogLevel.INFO, tag, null, (String) msgSupplier.invoke());
    }

    public static void verboseLazy(String tag, Function0 msgSupplier, int i) {
        if ((i & 2) != 0) {
            tag = null;
        }

        RuntimeChecks.checkNotNullParameter(msgSupplier, "message");
        log(LogLevel.VERBOSE, tag, null, (String) msgSupplier.invoke());
    }

    public static void warningLazy(Exception error, String tag, Function0 msgSupplier, int i) {
        if ((i & 1) != 0) {
            error = null;
        }

        if ((i & 2) != 0) {
            tag = null;
        }

        log(LogLevel.WARNING, tag, error, (String) msgSupplier.invoke());
    }

    public static void error(String message, String str) {
        RuntimeChecks.checkNotNullParameter(message, "message");
        log(LogLevel.ERROR, str, null, message);
    }

    public static void warning(String message, String str) {
        RuntimeChecks.checkNotNullParameter(message, "message");
        log(LogLevel.WARNING, str, null, message);
    }
}
