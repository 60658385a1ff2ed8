/*
 * Passes focus-target events on to a FocusHost. A finished target that is the host's current one
 * is cleared from the host along with its result, and a cleared current target reports its
 * progress.
 */
package app.sdk;

public final class FocusListenerImpl implements Listener {

    public final FocusHost host;

    public FocusListenerImpl(FocusHost focusManager) {
        this.host = focusManager;
    }

    @Override
    public final void onFocusChanged(FocusTarget focusableNode) {
        if (focusableNode.isFinished()) {
            // The comparison is by reference, and a finished target that isn't current is ignored.
            if (focusableNode == host.current) {
                host.update(null, false, focusableNode.result);
                return;
            }
            return;
        }
        if (focusableNode.hasResult()) {
            host.getClass();
        }
    }

    @Override
    public final void onFocusCleared(FocusTarget focusableNode) {
        if (focusableNode == host.current) {
            host.onProgress(focusableNode.progress());
        }
    }

    @Override
    public final void onFocusDetached(FocusTarget focusableNode) {
        host.getClass();
    }
}
