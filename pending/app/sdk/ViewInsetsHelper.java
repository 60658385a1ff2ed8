/*
 * Singleton helper that asks the platform to reapply window insets to the given view.
 */
package app.sdk;

import android.view.View;

public final class ViewInsetsHelper {
    public static final ViewInsetsHelper INSTANCE = new ViewInsetsHelper();

    public final void requestApplyInsets(View view, WindowInsets2 windowInsets) {
        InsetsCompat.requestApply(view);
    }
}
