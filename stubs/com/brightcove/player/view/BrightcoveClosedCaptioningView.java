// Stand-in for the Brightcove player SDK's com.brightcove.player.view.BrightcoveClosedCaptioningView (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BrightcoveClosedCaptioningView extends FrameLayout {
    public BrightcoveClosedCaptioningView(Context context) {
        super(context);
    }

    public BrightcoveClosedCaptioningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The video's size changed: place the captions again. */
    public static void a(BrightcoveClosedCaptioningView view, View changed, int left, int top, int right, int bottom,
                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            view.requestLayout();
        }
    }
}
