/*
 * Holds a Context: the one-argument constructor stores the application context, while the
 * two-argument one keeps the given context and ignores its flag.
 */
package app.sdk;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context, boolean isWebMessageListener) {
        this.context = context;
    }

    public ContextHolder2(Context context) {
        this.context = context.getApplicationContext();
    }
}
