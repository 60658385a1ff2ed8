package app.sdk;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application context the graph is built on: the context its providers read, and Hilt's
 * ApplicationContextModule made from it.
 */
public final class AppContext {
    public final Context context;
    public final ApplicationContextModule module;

    public AppContext(Context context) {
        this.context = context;
        // The module is built once from the same context that the providers read.
        this.module = new ApplicationContextModule(context);
    }
}
