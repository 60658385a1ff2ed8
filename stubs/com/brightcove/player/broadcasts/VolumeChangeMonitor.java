// Stand-in for the Brightcove player SDK's com.brightcove.player.broadcasts.VolumeChangeMonitor (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VolumeChangeMonitor extends BroadcastReceiver {
    public static final String EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE";
    private int volume = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        volume = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, volume);
    }

    public int getVolume() {
        return volume;
    }
}
