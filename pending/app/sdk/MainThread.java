/*
 * Registers the MAIN_LOOPER_DISPATCHER supplier as soon as the class loads, then stores the main
 * looper thread's id in mainThreadId, or -1 if the lookup throws.
 */
package app.sdk;

import android.os.Looper;

public abstract class MainThread {
    public static final int noId = 0;
    public static final long mainThreadId;

    static {
        StartupRegistry.register(StaticValueSupplier.MAIN_LOOPER_DISPATCHER);
        long mainLooperId = -1L;
        try {
            mainLooperId = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // stays -1 when the main looper is not available
        }
        mainThreadId = mainLooperId;
    }
}
