package app.sdk;

import android.content.Context;

/** Analytics plugin: adds the app's vendor id (of the app context) to each event. */
public final class IdfvPlugin {
    public final Context context;

    public IdfvPlugin(Context context) {
        this.context = context;
    }
}
