/*
 * Backs the compat insets API with a platform WindowInsets. Each query converts the compat type
 * mask with InsetsType.toPlatform and asks the wrapped windowInsets. Any returned insets are
 * converted back through InsetValues.fromPlatform.
 */
package app.sdk;

import android.view.View;
import android.view.WindowInsets;

public final class Api30WindowInsets extends WindowInsetsImplBase {
    /**
     * Wraps the platform's shared consumed-insets instance with no view, so callers can compare
     * against one fixed compat value.
     */
    public static final InsetsWrapper CONSUMED =
            InsetsWrapper.toCompat(null, android.view.WindowInsets.CONSUMED);

    public Api30WindowInsets(
            InsetsWrapper compatInsets,
            android.view.WindowInsets platformInsets) {
        super(compatInsets, platformInsets);
    }

    public Api30WindowInsets(InsetsWrapper compatInsets,
            Api30WindowInsets other) {
        super(compatInsets, other);
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(
                windowInsets.getInsets(InsetsType.toPlatform(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.fromPlatform(
                windowInsets.getInsetsIgnoringVisibility(
                        InsetsType.toPlatform(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return windowInsets.isVisible(InsetsType.toPlatform(typeMask));
    }

    /**
     * Left empty, so attaching to a view has no effect here.
     */
    @Override
    public final void attachTo(View view) {
    }
}
