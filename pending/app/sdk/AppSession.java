/*
 * Starts a session from the owner's application context. After the owner's active check, it
 * registers shared activity lifecycle callbacks and launches a start task carrying this session,
 * the retry scope and the config.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;

public final class AppSession {
    public final AppOwner viewModelLifecycleOwner;
    public final SessionRepository viewModelStore;

    public AppSession(AppOwner viewModelLifecycleOwner, SessionRepository viewModelStore, RetryScope context,
            SessionConfig sequence) {
        this.viewModelLifecycleOwner = viewModelLifecycleOwner;
        this.viewModelStore = viewModelStore;
        viewModelLifecycleOwner.checkActive();
        Context applicationContext = viewModelLifecycleOwner.context.getApplicationContext();
        // Both the callback registration and the start task run only when the application context
        // is an Application; otherwise neither happens.
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(SessionLifecycleCallbacks.INSTANCE);
            Coroutines.launch(Scopes.scopeOf(context), null, null, new SessionStartTask(this, context, sequence, null), 3);
        } else {
            applicationContext.getClass().toString();
        }
    }
}
