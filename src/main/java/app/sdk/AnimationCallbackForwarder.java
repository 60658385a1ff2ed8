/*
 * Adapter from the platform Animatable2.AnimationCallback to an AnimationCallbackDrawable: start
 * and end events pass unchanged, with the same drawable, to the listener given at construction.
 */
package app.sdk;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackForwarder extends Animatable2.AnimationCallback {

    public final AnimationCallbackDrawable listener;

    public AnimationCallbackForwarder(AnimationCallbackDrawable listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onAnimationStart(drawable);
    }


}
