// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BrightcovePlayer (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.view;

import android.app.Activity;

import com.brightcove.player.event.Event;

public class BrightcovePlayer extends Activity {
    protected BaseVideoView baseVideoView;
    protected Event lastEvent;
    protected boolean fullScreen;

    /** Full screen entered. */
    public static void a(BrightcovePlayer player, Event event) {
        player.lastEvent = event;
        player.fullScreen = true;
    }

    /** Full screen exited. */
    public static void b(BrightcovePlayer player, Event event) {
        player.lastEvent = event;
        player.fullScreen = false;
    }

    public BaseVideoView getBaseVideoView() {
        return baseVideoView;
    }
}
