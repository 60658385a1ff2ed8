// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BrightcoveExoPlayerVideoView (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

public class BrightcoveExoPlayerVideoView extends BaseVideoView {
    private boolean initialized;

    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finishInitialization() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
