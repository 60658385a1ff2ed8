// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BrightcovePlayerFragment (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.view;

import androidx.fragment.app.Fragment;

import com.brightcove.player.event.Event;

public class BrightcovePlayerFragment extends Fragment {
    protected BaseVideoView baseVideoView;
    protected Event lastEvent;

    public static void a(BrightcovePlayerFragment fragment, Event event) {
        fragment.lastEvent = event;
    }

    public BaseVideoView getBaseVideoView() {
        return baseVideoView;
    }
}
