package app.sdk;

/** Watches the user's session for the wallet session controller that owns it. */
public final class SessionObserver {
    /**
     * The controller is fixed at construction and never replaced.
     */
    public final WalletSessionController controller;

    public SessionObserver(WalletSessionController controller) {
        this.controller = controller;
    }
}
