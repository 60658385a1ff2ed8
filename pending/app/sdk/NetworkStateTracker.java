/*
 * Reads the active network from a ConnectivityManager into a NetworkState of four flags:
 * connected, validated, metered and not roaming.
 */
package app.sdk;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker {
    public static final int logTag;

    static {
        logTag = 0;
        NullChecks.requireValue(SharedHelper.tagWithPrefix("NetworkStateTracker"), "tagWithPrefix(\"NetworkStateTracker\")");
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        NullChecks.requireParam(connectivityManager, "<this>");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean notRoaming = true;
        // Connected and not roaming both require active network info; with none, both are false.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated;
        // A SecurityException while reading capabilities is treated as not validated rather than
        // passed on.
        try {
            NetworkCapabilities capabilities = NetworkCapsCompat.getCapabilities(connectivityManager, ActiveNetworkCompat.getActiveNetwork(connectivityManager));
            if (capabilities != null) {
                // 16: NET_CAPABILITY_VALIDATED
                validated = NetworkCapsCompat.hasCapability(capabilities, 16);
            } else {
                validated = false;
            }
        } catch (SecurityException e) {
            SharedHelper.getInstance().getClass();
            validated = false;
        }
        boolean isActiveNetworkMetered = connectivityManager.isActiveNetworkMetered();
        // Example: info that is present and roaming gives false here, and info that is present and
        // not roaming gives true.
        boolean z8 = activeNetworkInfo == null || activeNetworkInfo.isRoaming() ? false : notRoaming;
        return new NetworkState(isConnected, validated, isActiveNetworkMetered, z8);
    }
}
