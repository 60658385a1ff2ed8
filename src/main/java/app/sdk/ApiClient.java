package app.sdk;

import android.content.Context;

/**
 * The app's stored settings and session for a screen: the application context whose shared
 * preferences hold the feature settings (for example KEY_FEATURE_MAX_ITEMS_PER_SWAP_ORDER in
 * GROUP_PELTENOR_CONFIG).
 */
public class ApiClient {
    public final Context context;

    public ApiClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
