package mdi.sdk;

import android.content.Context;

/** The app's local storage: view models read the device's shared preferences through its context. */
public class Storage {
    /**
     * Kept as given, so a context passed here stays referenced as long as this Storage.
     */
    public final Context context;

    public Storage(Context context) {
        this.context = context;
    }
}
