/*
 * Two process-wide atomic booleans, both false at class load, that callers can set and check
 * atomically across threads.
 */
package app.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
