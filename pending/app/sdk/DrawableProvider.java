/*
 * Creates and tints drawables for a fixed resource id by delegating both steps to the held
 * DrawableSource, so one provider always refers to the same resId.
 */
package app.sdk;

import android.graphics.drawable.Drawable;

public final class DrawableProvider implements DrawableFactory {
    public final DrawableSource resources;
    public final int resId;

    public DrawableProvider(DrawableSource resources, int resId) {
        this.resources = resources;
        this.resId = resId;
    }

    @Override
    public final Drawable create() {
        return this.resources.loadDrawable(this.resId);
    }

    @Override
    public final Drawable transform(Drawable drawable) {
        return this.resources.tintDrawable(drawable, this.resId);
    }
}
