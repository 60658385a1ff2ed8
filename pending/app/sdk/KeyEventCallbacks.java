/*
 * Routes preview and regular key events to optional Function1 handlers, wrapping each KeyEvent in
 * a KeyEventWrapper; a missing handler yields false, otherwise the handler's Boolean result is
 * returned.
 */
package app.sdk;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventCallbacks extends BaseKeyHandler implements KeyHandler {
    public Function1 onPreviewKeyEvent;
    public Function1 onKeyEvent;

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent event) {
        Function1 onPreviewKeyEvent = this.onPreviewKeyEvent;
        if (onPreviewKeyEvent != null) {
            return ((Boolean) onPreviewKeyEvent.invoke((Object) new KeyEventWrapper(event))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        Function1 onKeyEvent = this.onKeyEvent;
        if (onKeyEvent != null) {
            return ((Boolean) onKeyEvent.invoke((Object) new KeyEventWrapper(event))).booleanValue();
        }
        return false;
    }
}
