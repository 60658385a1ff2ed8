// Stand-in for the Brightcove player SDK's com.brightcove.player.mediacontroller.BrightcoveControlBar (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BrightcoveControlBar extends LinearLayout {
    public BrightcoveControlBar(Context context) {
        super(context);
    }

    public BrightcoveControlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The bar's size changed: lay the buttons out again. */
    public static void b(BrightcoveControlBar bar, View view, int left, int top, int right, int bottom,
                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            bar.requestLayout();
        }
    }
}
