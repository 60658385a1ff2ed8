package app.sdk;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** The app's error dialog: the message with a single OK button. */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    public static AlertDialog show(Activity activity, String message) {
        // A finishing activity cannot show the dialog; callers get null then and must allow for
        // it.
        if (activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
