/*
 * Animation callback base class that lazily creates one platform Animatable2 callback, which
 * forwards events to this object.
 */
package app.sdk;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimationCallbackDrawable
{
    Animatable2.AnimationCallback mPlatformCallback;

    public AnimationCallbackDrawable() {
    }

    public Animatable2.AnimationCallback getPlatformCallback() {
        // Created on the first request and then reused, so every caller gets the same platform
        // callback object.
        if (mPlatformCallback == null) {
            mPlatformCallback = new AnimationCallbackForwarder(this);
        }
        return mPlatformCallback;
    }

    /**
     * Start events are ignored by default; subclasses only have to implement onAnimationEnd.
     */
    public void onAnimationStart(Drawable drawable) {
    }

    public abstract void onAnimationEnd(Drawable p0);
}
