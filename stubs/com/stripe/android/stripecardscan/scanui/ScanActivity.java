// Stand-in for Stripe's com.stripe.android.stripecardscan.scanui.ScanActivity (com.stripe:stripecardscan is not served).
// No camera scanning happens here: a scan ends as cancelled when the user closes it.
package com.stripe.android.stripecardscan.scanui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ScanActivity extends AppCompatActivity {
    protected boolean flashOn;
    protected boolean frontCamera;

    /** The camera-error dialog's button: dismisses it and closes the scan. */
    public static void r(ScanActivity activity, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.closeScanner();
    }

    protected void closeScanner() {
        setResult(RESULT_CANCELED);
        finish();
    }

    protected void toggleFlashlight() {
        flashOn = !flashOn;
    }

    protected void toggleCamera() {
        frontCamera = !frontCamera;
    }

    public boolean isFlashOn() {
        return flashOn;
    }
}
