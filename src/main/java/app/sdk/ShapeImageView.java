/*
 * An ImageView that forwards its animation start and end to an optional listener and recolours a
 * ShapeDrawable background in place.
 */
package app.sdk;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class ShapeImageView extends ImageView {

    public int backgroundColor;
    public Animation.AnimationListener animationListener;

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // Forwarded after super, together with the view's current animation. With no listener,
        // nothing extra happens.
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public final void setBackgroundColor(int backgroundColor) {
        // Only a ShapeDrawable background is recoloured, and only then is the colour recorded. Any
        // other background leaves both the view and the field unchanged, since super is never
        // called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(backgroundColor);
            this.backgroundColor = backgroundColor;
        }
    }

    public ShapeImageView(Context context) {
        super(context);
    }
}
