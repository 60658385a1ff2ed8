/*
 * A single shared instance wraps the View calls that install or clear a translation callback.
 */
package app.sdk;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        NoOpTranslationCallback callback = NoOpTranslationCallback.INSTANCE;
        // The SDK check runs before setViewTranslationCallback, which installs the shared no-op
        // callback.
        EnumHelpers.checkSdk();
        view.setViewTranslationCallback(NoOpTranslationCallback.INSTANCE);
    }
}
