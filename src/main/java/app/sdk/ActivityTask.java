package app.sdk;

import com.peltenor.peltenor.ui.browser.MainActivity;

/**
 * A task that a screen runs later (posted to a view, or once through BaseActivity.runOnce); kind
 * picks the task and target is the screen it runs on.
 */
public final class ActivityTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18: {
                // MainActivity's "open the wallet" request: the wallet tab, synced as if the user asked.
                // A signed-out user is first sent to the authenticator (request code 100, whose
                // RESULT_OK opens the wallet), as the main screen's wallet navigation event does
                // (LifecycleObserver2); wallet navigation waits for its result.
                MainActivity mainActivity = (MainActivity) this.target;
                com.peltenor.peltenor.PeltenorApplication application = com.peltenor.peltenor.PeltenorApplication.from(mainActivity);
                if (application.session == null || !application.session.isLoggedIn()) {
                    mainActivity.startActivityForResult(au.com.peltenor.ui.authenticator.AuthenticatorActivity.Companion.createIntent(mainActivity, null), 100);
                } else {
                    mainActivity.navigateToWallet(SyncMode.MANUAL);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown task kind " + this.kind);
        }
    }
}
