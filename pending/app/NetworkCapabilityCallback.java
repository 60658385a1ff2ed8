/*
 * Forwards Android connectivity callbacks to a NetworkStatusManager. A capability change passes
 * the new capabilities straight through. A lost network instead triggers a fresh lookup of
 * whatever network is active now.
 */
package app;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.sdk.Intrinsics;

public final class NetworkCapabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStatusManager manager;

    public NetworkCapabilityCallback(NetworkStatusManager networkStatusManager) {
        super();
        this.manager = networkStatusManager;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
        this.manager.updateCapabilities(networkCapabilities);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        NetworkStatusManager networkStatusManager = this.manager;
        // After a loss, the active network may be a different one or none at all. getActiveNetwork
        // can return null when nothing is connected, so updateCapabilities may receive null.
        networkStatusManager.updateCapabilities(networkStatusManager.connectivityManager.getNetworkCapabilities(networkStatusManager.connectivityManager.getActiveNetwork()));
    }
}
