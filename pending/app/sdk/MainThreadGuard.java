/*
 * Lazily created singleton that tells whether the calling thread is the Android main thread, by
 * comparing it with the main looper's thread.
 */
package app.sdk;

import android.os.Looper;

public final class MainThreadGuard extends UrlUtils {
    public static volatile MainThreadGuard instance;
    public static final DefaultHolder emptyHolder = new DefaultHolder(0);
    public final Helper helper = new Helper();

    /**
     * Double-checked locking: the volatile read lets callers skip the lock once the instance
     * exists, and the re-check inside the lock keeps two racing threads from each creating one.
     */
    public static MainThreadGuard getInstance() {
        MainThreadGuard result = instance;
        if (result != null) return result;
        synchronized (MainThreadGuard.class) {
            if (instance == null) {
                instance = new MainThreadGuard();
            }
            result = instance;
        }
        return result;
    }

    public final boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
