package app.sdk;

import android.content.Context;

/** How the analytics client is set up: the app context and which automatic events it records. */
public final class AnalyticsOptions {
    public final Context context;
    /**
     * All three flags stay false until set.
     */
    public boolean trackLifecycle;
    public boolean observeLifecycle;
    public boolean trackDeepLinks;

    public AnalyticsOptions(Context context) {
        this.context = context;
    }
}
