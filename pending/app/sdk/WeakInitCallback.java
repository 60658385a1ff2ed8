/*
 * Forwards emoji initialization results to a switch held only weakly, so this callback does not
 * keep the switch alive.
 */
package app.sdk;

import java.lang.ref.WeakReference;

public final class WeakInitCallback extends EmojiInitCallback {
    public final WeakReference listenerRef;

    public WeakInitCallback(EmojiSwitch listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onInitialized() {
        EmojiSwitch listener = (EmojiSwitch) this.listenerRef.get();
        if (listener != null) {
            listener.onEmojiCompatInitializedForSwitchText();
        }
    }

    @Override
    public final void onFailed() {
        // Failure makes the same call as success, so the switch refreshes its text either way; if
        // the switch has been collected, nothing happens.
        EmojiSwitch listener = (EmojiSwitch) this.listenerRef.get();
        if (listener != null) {
            listener.onEmojiCompatInitializedForSwitchText();
        }
    }
}
