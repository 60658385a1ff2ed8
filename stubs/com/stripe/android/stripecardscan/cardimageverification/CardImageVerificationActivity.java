// Stand-in for Stripe's com.stripe.android.stripecardscan.cardimageverification.CardImageVerificationActivity
// (com.stripe:stripecardscan is not served).
package com.stripe.android.stripecardscan.cardimageverification;

import android.view.View;

import com.stripe.android.stripecardscan.scanui.SimpleScanActivity;

public class CardImageVerificationActivity extends SimpleScanActivity {
    /** The "cannot scan" button: the verification is closed as cancelled. */
    public static void x(CardImageVerificationActivity activity, View view) {
        activity.closeScanner();
    }
}
