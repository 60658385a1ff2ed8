/*
 * Singleton that passes a view straight to InputMethodManager.startStylusHandwriting to start
 * stylus handwriting input in that view.
 */
package app.sdk;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHelper {
    public static final StylusHelper INSTANCE = new StylusHelper();

    public final void startHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
