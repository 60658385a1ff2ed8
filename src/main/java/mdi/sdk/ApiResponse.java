package mdi.sdk;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

/** The outcome of one of the screens' callback calls: successful, or the message to show. */
public final class ApiResponse {
    public final boolean successful;
    public final String errorMessage;

    public ApiResponse(boolean successful, String errorMessage) {
        this.successful = successful;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** Shows the failure's message at the bottom of the screen. */
    public void showError(Activity activity) {
        // The snackbar is anchored to the activity's content view. A null message shows the
        // generic retry text instead.
        Snackbar.make(activity.findViewById(android.R.id.content),
                errorMessage == null ? "Something went wrong. Please try again." : errorMessage,
                Snackbar.LENGTH_LONG).show();
    }
}
