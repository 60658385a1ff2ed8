// Stand-in for Stripe's com.stripe.android.stripecardscan.cardscan.CardScanActivity (com.stripe:stripecardscan is not served).
package com.stripe.android.stripecardscan.cardscan;

import android.view.MotionEvent;
import android.view.View;

import com.stripe.android.stripecardscan.scanui.SimpleScanActivity;

public class CardScanActivity extends SimpleScanActivity {
    /** A touch on the preview asks for focus there; the touch is consumed. */
    public static boolean t(CardScanActivity activity, View view, MotionEvent event) {
        return true;
    }

    /** The scan flow ended without a card: the scan is closed as cancelled. */
    public static void u(CardScanActivity activity) {
        activity.closeScanner();
    }
}
