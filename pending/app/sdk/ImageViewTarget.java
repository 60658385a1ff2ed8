/*
 * Shows drawables from an image loader in an ImageView and keeps an animated drawable running only
 * while the observed lifecycle is started. The start, failure and clear callbacks all go through
 * setDrawable, which stops the outgoing animation, swaps the image and then applies isStarted.
 * onStart and onStop flip isStarted and reapply it to whatever drawable is shown.
 */
package app.sdk;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget implements DrawableTarget, StartStopObserver, ImageTarget {
    /**
     * Set by onStart and onStop, and read by updateAnimationState each time a drawable is shown or
     * the lifecycle changes.
     */
    public boolean isStarted;
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final Drawable getDrawable() {
        return this.imageView.getDrawable();
    }

    public final void updateAnimationState() {
        Object drawable = this.imageView.getDrawable();
        // A null or non-animated drawable fails the instanceof test, so nothing is started or
        // stopped.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void setDrawable(Drawable drawable) {
        ImageView imageView = this.imageView;
        Object drawable2 = imageView.getDrawable();
        Animatable animatable = drawable2 instanceof Animatable ? (Animatable) drawable2 : null;
        if (animatable != null) {
            // The old drawable is stopped first so it does not keep animating after it leaves the
            // view.
            animatable.stop();
        }
        imageView.setImageDrawable(drawable);
        updateAnimationState();
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is the ImageView, so two targets that wrap the same view are equal, and
        // hashCode uses that same view to stay consistent with equals.
        return this == obj || ((obj instanceof ImageViewTarget) && Checks.areEqual(this.imageView, ((ImageViewTarget) obj).imageView));
    }

    @Override
    public final int hashCode() {
        return this.imageView.hashCode();
    }

    @Override
    public final void onStart(FragmentState fragmentState) {
        this.isStarted = true;
        updateAnimationState();
    }

    @Override
    public final void onStop(FragmentState fragmentState) {
        this.isStarted = false;
        updateAnimationState();
    }
}
