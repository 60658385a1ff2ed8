// Stand-in for the Giphy SDK's com.giphy.sdk.ui.views.GPHVideoControls (com.giphy.sdk:ui is not served).
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoControls extends FrameLayout {
    public static int c = 0;

    public GPHVideoControls(Context context) {
        super(context);
    }

    public GPHVideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
