// Stand-in for Stripe's com.stripe.android.stripecardscan.scanui.SimpleScanActivity (com.stripe:stripecardscan is not served).
package com.stripe.android.stripecardscan.scanui;

import android.view.MotionEvent;
import android.view.View;

public abstract class SimpleScanActivity extends ScanActivity {
    /** Close button. */
    public static void s(SimpleScanActivity activity, View view) {
        activity.closeScanner();
    }

    /** Torch button. */
    public static void t(SimpleScanActivity activity, View view) {
        activity.toggleFlashlight();
    }

    /** Swap-camera button. */
    public static void w(SimpleScanActivity activity, View view) {
        activity.toggleCamera();
    }

    /** A touch on the preview asks for focus there; the touch is consumed. */
    public static boolean u(SimpleScanActivity activity, View view, MotionEvent event) {
        return true;
    }
}
