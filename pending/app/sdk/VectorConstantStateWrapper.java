/*
 * Wraps a platform Drawable.ConstantState. Theme and changing-configuration queries pass straight
 * through to it, while every newDrawable overload asks the wrapped state for a drawable and stores
 * it in a fresh VectorDrawableImpl. Each call therefore yields a new wrapper around a new platform
 * drawable.
 */
package app.sdk;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrappedState;

    public VectorConstantStateWrapper(Drawable.ConstantState constantState) {
        this.wrappedState = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrappedState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrappedState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper instance = new VectorDrawableImpl();
        // The cast requires the wrapped state to produce a VectorDrawable; any other drawable type
        // throws ClassCastException.
        instance.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable();
        return instance;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableWrapper instance = new VectorDrawableImpl();
        instance.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(resources);
        return instance;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableWrapper instance = new VectorDrawableImpl();
        instance.vectorDrawable = (VectorDrawable) this.wrappedState.newDrawable(resources, theme);
        return instance;
    }
}
