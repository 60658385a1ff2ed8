package app.sdk;

import android.app.Activity;
import android.widget.Toast;

/** Tells the user that a backend call failed, with the server's message when it gave one. */
public final class ApiErrorHandler {
    public final String message;

    public ApiErrorHandler(String message) {
        this.message = message;
    }

    public void handleError(Activity activity, ApiCallType call) {
        // No toast for an absent or finishing screen; the failure is then not shown at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null or empty server message falls back to the generic catalogue error.
        String text = message == null || message.isEmpty()
                ? activity.getString(com.peltenor.peltenor.R.string.catalogue_error_generic)
                : message;
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
