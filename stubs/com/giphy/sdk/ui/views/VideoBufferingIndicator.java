// Stand-in for the Giphy SDK's com.giphy.sdk.ui.views.VideoBufferingIndicator (com.giphy.sdk:ui is not served).
package com.giphy.sdk.ui.views;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoBufferingIndicator extends View {
    public static int c = 0;

    private boolean visible;
    private final ValueAnimator colorAnimation;

    public VideoBufferingIndicator(Context context) {
        this(context, null);
    }

    public VideoBufferingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), 0x00000000, 0x66000000);
        colorAnimation.setDuration(500L);
        colorAnimation.addUpdateListener(a -> setBackgroundColor((Integer) a.getAnimatedValue()));
    }

    /** Shows the indicator in the given colour. */
    public static void a(VideoBufferingIndicator indicator, int color) {
        indicator.visible = true;
        indicator.setVisibility(VISIBLE);
        indicator.setBackgroundColor(color);
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        setVisibility(visible ? VISIBLE : GONE);
    }

    public ValueAnimator getColorAnimation() {
        return colorAnimation;
    }
}
