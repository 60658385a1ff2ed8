package app.sdk;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;

/**
 * The sign-out confirmation of the More tab, as SignOutAction's (still in pending/, its analytics
 * rest on Segment internals) without the analytics: confirming clears the session and the app's
 * storage, opens the sign-in screen and closes the main screen.
 */
public final class SignOutConfirmation {
    private SignOutConfirmation() {
    }

    public static AlertDialog show(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.signout_confirmation_title)
                .setPositiveButton(R.string.signout_confirmation_positive, (dialog, which) -> signOut(activity))
                .setNegativeButton(R.string.signout_confirmation_negative, null)
                .show();
    }

    static void signOut(Activity activity) {
        PeltenorApplication app = PeltenorApplication.from(activity);
        app.sessionManager.clear();
        app.getDataStore().clear();
        activity.startActivity(AuthenticatorActivity.Companion.createIntent(activity, null));
        activity.finish();
    }
}
