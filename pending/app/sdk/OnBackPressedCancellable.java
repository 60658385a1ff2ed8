/*
 * Handle whose cancel detaches one back-press callback from its dispatcher and from the callback's
 * own set of cancellables.
 */
package app.sdk;

public final class OnBackPressedCancellable implements Cancellable {
    public final LayoutCallback dispatcher;
    public final BackPressedCallback callback;

    public OnBackPressedCancellable(LayoutCallback layoutCallback, BackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "onBackPressedCallback");
        this.dispatcher = layoutCallback;
        this.callback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        LinkedMap linkedMap = this.dispatcher.onBackPressedCallbacks;
        BackPressedCallback callback = this.callback;
        linkedMap.remove(callback);
        // If this callback is the one in progress, it is told the back event was cancelled before
        // the dispatcher's reference to it is cleared.
        if (Intrinsics.areEqual(this.dispatcher.inProgressCallback, callback)) {
            callback.handleOnBackCancelled();
            this.dispatcher.inProgressCallback = null;
        }
        callback.removeCancellable(this);
        NoArgCallback enabledChangedCallback = callback.getEnabledChangedCallback$activity_release();
        // The enabled-changed hook runs once more, if set, and is then set to null so later enable
        // changes call nothing.
        if (enabledChangedCallback != null) {
            enabledChangedCallback.invoke();
        }
        callback.setEnabledChangedCallback$activity_release(null);
    }
}
