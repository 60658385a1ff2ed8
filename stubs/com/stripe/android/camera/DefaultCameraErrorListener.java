// Stand-in for Stripe's com.stripe.android.camera.DefaultCameraErrorListener (com.stripe:camera-core is not served).
// Shows an alert for a camera error; its OK button hands the error to the callback.
package com.stripe.android.camera;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DefaultCameraErrorListener implements CameraErrorListener {
    private final Context context;
    private final Function1<Throwable, Unit> callback;

    public DefaultCameraErrorListener(Context context, Function1<Throwable, Unit> callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The alert's OK click: dismisses and reports the error. */
    public static void a(DefaultCameraErrorListener listener, Throwable cause, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        listener.callback.invoke(cause);
    }

    private void showDialog(String message, Throwable cause) {
        new AlertDialog.Builder(context)
                .setTitle("Camera error")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> a(this, cause, dialog, which))
                .show();
    }

    @Override
    public void onCameraOpenError(Throwable cause) {
        showDialog("The camera could not be opened.", cause);
    }

    @Override
    public void onCameraAccessError(Throwable cause) {
        showDialog("The camera is not accessible.", cause);
    }

    @Override
    public void onCameraUnsupportedError(Throwable cause) {
        showDialog("This device's camera is not supported.", cause);
    }
}
