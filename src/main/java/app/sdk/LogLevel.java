package app.sdk;

/**
 * Severity of a message given to {@link Logger2}; the order maps onto android.util.Log priorities 2..7.
 */
public enum LogLevel {
    /**
     * Order matters: ordinal plus 2 is the android.util.Log priority, so VERBOSE is 2 and ASSERT
     * is 7.
     */
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    ASSERT
}
