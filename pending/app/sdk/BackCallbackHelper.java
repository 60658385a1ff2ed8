/*
 * Wraps a no-argument function as a platform back-invoked callback, and registers or unregisters
 * such callbacks on a dispatcher through one shared instance built in the static initializer. The
 * dispatcher and the callback are typed Object and are cast to the platform types only when used.
 */
package app.sdk;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {
    public static final BackCallbackHelper INSTANCE;

    static {
        BackCallbackHelper backCallbackHelper = new BackCallbackHelper();
        INSTANCE = backCallbackHelper;
    }

    public final OnBackInvokedCallback createCallback(NoArgFunction onBackInvoked) {
        RuntimeChecks.requireParam(onBackInvoked, "onBackInvoked");
        // The adapter is built with variant code 1.
        return new BackCallbackAdapter(onBackInvoked, 1);
    }

    /**
     * The int is passed through unchanged as the registration priority, and the callback must be
     * an OnBackInvokedCallback or the cast throws.
     */
    public final void register(Object dispatcher, int i, Object callback) {
        RuntimeChecks.requireParam(dispatcher, "dispatcher");
        RuntimeChecks.requireParam(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(i, (OnBackInvokedCallback) callback);
    }

    public final void unregister(Object dispatcher, Object callback) {
        RuntimeChecks.requireParam(dispatcher, "dispatcher");
        RuntimeChecks.requireParam(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
