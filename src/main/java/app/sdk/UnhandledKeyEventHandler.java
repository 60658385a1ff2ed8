/*
 * Supplies a View.OnUnhandledKeyEventListener for key events that no view consumed.
 */
package app.sdk;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEventHandler implements View.OnUnhandledKeyEventListener {
    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        throw null;
    }
}
