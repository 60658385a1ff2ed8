// Stand-in for the Brightcove player SDK's com.brightcove.player.ads.ExoAdPlayer (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.ads;

public class ExoAdPlayer {
    private static volatile long lastBitrateEstimate;

    /** A bandwidth sample: elapsed ms, bytes transferred, bitrate estimate. */
    public static void g(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        lastBitrateEstimate = bitrateEstimate;
    }

    public static long getLastBitrateEstimate() {
        return lastBitrateEstimate;
    }
}
