// Stand-in for the Giphy SDK's com.giphy.sdk.ui.views.GPHVideoPlayerView (com.giphy.sdk:ui is not served). No video is played.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GPHVideoPlayerView extends FrameLayout {
    private int maxHeight = Integer.MAX_VALUE;
    private Function0<Unit> previewModeClick;

    public GPHVideoPlayerView(Context context) {
        super(context);
    }

    public GPHVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /** In preview mode a tap runs the given action instead of toggling the controls. */
    public void setPreviewMode(Function0<Unit> onClick) {
        this.previewModeClick = onClick;
        setOnClickListener(onClick == null ? null : (View v) -> onClick.invoke());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getMeasuredHeight() > maxHeight) {
            setMeasuredDimension(getMeasuredWidth(), maxHeight);
        }
    }
}
