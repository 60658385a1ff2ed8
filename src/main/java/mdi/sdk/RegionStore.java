package mdi.sdk;

import android.content.Context;

/**
 * Keeps the region the user chose on the device (preferences group GROUP_PELTENOR_REGION, key
 * KEY_APP_REGION), which the region screens read back as the selected region.
 */
public class RegionStore {
    public static final String GROUP = "GROUP_PELTENOR_REGION";
    public static final String KEY = "KEY_APP_REGION";
    public final Context context;

    public RegionStore(Context context) {
        this.context = context;
    }

    /** The stored region code, or null when none was chosen yet. */
    public String getRegion() {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(GROUP, 0).getString(KEY, null);
    }

    /** Stores the region code at once, so a restart that follows reads it. */
    public void setRegion(String code) {
        // commit() writes synchronously and blocks until the value is stored; apply() would return
        // before that.
        context.getSharedPreferences(GROUP, 0).edit().putString(KEY, code).commit();
    }
}
