/*
 * Animator listener that acts only on its first update frame. It starts the icon's animation,
 * redraws the slider and records in the shared StartGuard that it has started. Later frames then
 * do nothing, and any other listener sharing that guard skips its start too.
 */
package app.sdk;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import com.ncorti.slidetoact.SlideToActView;

public final class SlideIconAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable icon;
    public final StartGuard state;
    public final SlideToActView slideView;


    public SlideIconAnimator(StartGuard animationState, Drawable animatedIcon, SlideToActView slider) {
        this.state = animationState;
        this.icon = animatedIcon;
        this.slideView = slider;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!this.state.started) {
            Drawable drawable = this.icon;
            // Only these two drawable kinds are started. For any other drawable the slider still
            // redraws and the started flag is still set, so no later frame retries.
            if (drawable instanceof AnimatedVectorDrawable) {
                ((AnimatedVectorDrawable) drawable).start();
            } else if (drawable instanceof AnimatedDrawable) {
                ((AnimatedDrawable) drawable).start();
            }
            this.slideView.invalidate();
            this.state.started = true;
        }
    }
}
