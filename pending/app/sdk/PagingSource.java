/*
 * Base for a paged data source whose subclasses implement load, while this class manages
 * invalidation through an InvalidateTracker. Callbacks registered before invalidation are stored
 * under the tracker's lock, and ones registered afterwards run immediately, so each callback
 * learns of invalidation either way.
 */
package app.sdk;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public abstract class PagingSource {
    private final InvalidateTracker invalidateCallbackTracker = new InvalidateTracker();

    public abstract Object load(KeyedNode params, ContinuationImplBase frame);

    public final void invalidate() {
        // The debug message is built only when this call actually changed the tracker's state and
        // Paging logging at DEBUG level (3) is enabled.
        if (invalidateCallbackTracker.invalidate() && Log.isLoggable("Paging", 3)) {
            String message = "Invalidated PagingSource " + this;
            Checks.checkNotNullParameter(message, "message");
        }
    }

    public final void registerInvalidatedCallback(DragItem onInvalidatedCallback) {
        InvalidateTracker pager = invalidateCallbackTracker;

        ZeroArgFunction invalid = pager.invalidGetter;
        // The optional invalidGetter is polled first so a source that already reports itself
        // invalid is marked invalid before the callback is registered.
        if (invalid != null && ((Boolean) invalid.invoke()).booleanValue()) {
            pager.invalidate();
        }

        if (pager.invalid) {
            onInvalidatedCallback.invoke();
        } else {
            ReentrantLock lock = pager.lock;
            boolean wasInvalidAtRegistrationTime = true;
            try {
                lock.lock();
                // Re-read under the lock because another thread may invalidate between the
                // unlocked check and here; if it did, the callback is run after unlocking instead
                // of being added and missed.
                wasInvalidAtRegistrationTime = pager.invalid;
                if (!wasInvalidAtRegistrationTime) {
                    pager.callbacks.add(onInvalidatedCallback);
                    wasInvalidAtRegistrationTime = false;
                }
            } finally {
                lock.unlock();
            }

            if (wasInvalidAtRegistrationTime) {
                onInvalidatedCallback.invoke();
            }
        }
    }

    public final void unregisterInvalidatedCallback(DragItem onInvalidatedCallback) {
        InvalidateTracker pager = invalidateCallbackTracker;
        ReentrantLock lock = pager.lock;

        try {
            lock.lock();
            pager.callbacks.remove(onInvalidatedCallback);
        } finally {
            lock.unlock();
        }
    }
}
