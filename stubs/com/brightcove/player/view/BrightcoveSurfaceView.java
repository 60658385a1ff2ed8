// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BrightcoveSurfaceView (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class BrightcoveSurfaceView extends SurfaceView {
    private SurfaceTexture surfaceTexture;

    public BrightcoveSurfaceView(Context context) {
        super(context);
    }

    public BrightcoveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A surface texture became available for the video. */
    public static void a(BrightcoveSurfaceView view, SurfaceTexture texture) {
        view.surfaceTexture = texture;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }
}
