// Stand-in for Stripe's com.stripe.android.stripecardscan.cardscan.CardScanFragment (com.stripe:stripecardscan is not served).
// No camera frames arrive here; the fragment keeps the frame producer it was given and consumes preview touches.
package com.stripe.android.stripecardscan.cardscan;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public class CardScanFragment extends Fragment {
    private Object frameProducer;

    /** The camera's frame producer became available. */
    public static void u(CardScanFragment fragment, Object producer) {
        fragment.frameProducer = producer;
    }

    /** A touch on the preview asks for focus there; the touch is consumed. */
    public static boolean w(CardScanFragment fragment, View view, MotionEvent event) {
        return true;
    }

    public Object getFrameProducer() {
        return frameProducer;
    }
}
