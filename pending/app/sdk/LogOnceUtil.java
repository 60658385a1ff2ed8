/*
 * Static helpers that add a message to the shared OnceLogger.seen set only if it is absent, so
 * each distinct string is recorded once; the Throwable variant takes the same path.
 */
package app.sdk;

import java.util.HashSet;

public abstract class LogOnceUtil {
    public static final OnceLogger logger = new OnceLogger();

    public static void init() {
    }

    public static void logOnce(String message) {
        HashSet seen = OnceLogger.seen;
        if (!seen.contains(message)) {
            seen.add(message);
        }
    }

    public static void logOnceWithThrowable(String message, Throwable th) {
        HashSet seen = OnceLogger.seen;
        if (!seen.contains(message)) {
            seen.add(message);
        }
    }
}
