/*
 * Checks that the caller runs on the main thread and that the pending set holds no element,
 * throwing otherwise.
 */
package app.sdk;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadRegistry {
    public final HashSet pending = new HashSet();

    public final void checkOnMainThread() {
        // The main thread is looked up lazily from the main Looper and cached in a shared static
        // field.
        if (StoreDispatcher.mainThread == null) {
            StoreDispatcher.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != StoreDispatcher.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.pending.iterator();
        // Any element left in the pending set makes the check fail.
        if (it.hasNext()) {
            throw StringBuilderHelper.illegalElement(it);
        }
    }
}
