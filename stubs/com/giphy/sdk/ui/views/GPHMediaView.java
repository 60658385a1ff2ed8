// Stand-in for the Giphy SDK's com.giphy.sdk.ui.views.GPHMediaView (com.giphy.sdk:ui is not served).
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public class GPHMediaView extends GifView {
    public static int G = 0;

    /** The long-press actions popup. */
    public final PopupWindow F;

    public GPHMediaView(Context context) {
        this(context, null);
    }

    public GPHMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        F = new PopupWindow(context);
    }
}
