/*
 * Appends a FocusableElement for the SwapItem when enabled, otherwise the empty modifier; the
 * static block builds one FocusableInNonTouchModeElement.
 */
package androidx.compose.foundation;

import app.sdk.CoroutineContextElement;
import app.sdk.Modifier3;
import app.sdk.SwapItem;

public abstract class c {
    static {
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final CoroutineContextElement a(CoroutineContextElement coroutineContextElement, boolean enabled, SwapItem swapItem) {
        return coroutineContextElement.plus(enabled ? new FocusableElement(swapItem) : Modifier3.empty);
    }
}
