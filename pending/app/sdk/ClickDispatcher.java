/*
 * Sends a view's touch events to one of seven handlers, picked by the integer kind given at
 * construction, so one listener class serves several screens. The target object is cast to the
 * type that its kind expects. A mismatched target throws ClassCastException only when the first
 * touch arrives, not at construction.
 */
package app.sdk;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.google.android.material.search.SearchView;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.cardscan.CardScanFragment;
import com.stripe.android.stripecardscan.scanui.SimpleScanActivity;

public final class ClickDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        Object obj = this.target;
        // Any kind other than 0 to 5 falls to the default branch, so an out-of-range value,
        // including a negative one, is treated as a SimpleScanActivity target.
        switch (i) {
            case 0:
                return BrazeFeedFragment.y((BrazeFeedFragment) obj, view, motionEvent);
            case 1:
                return CardScanActivity.t((CardScanActivity) obj, view, motionEvent);
            case 2:
                return CardScanFragment.w((CardScanFragment) obj, view, motionEvent);
            case 3: {
                TouchTarget touchTarget = (TouchTarget) obj;
                Checks.checkNotNull(touchTarget, "this$0");
                touchTarget.onTouched();
                // Returning false leaves the event unconsumed, so the view still gets its normal
                // touch handling after onTouched runs.
                return false;
            }
            case 4: {
                OverlayFragment overlayFragment = (OverlayFragment) obj;
                Checks.checkNotNull(overlayFragment, "this$0");
                Checks.checkNotNull(view, "view");
                // If touches are not blocked and the fragment is attached, the event goes to the
                // hosting activity and is reported as consumed. If touches are blocked, the
                // fragment is detached, or getActivity returns null, the view's own click runs
                // instead. That click runs for every event reaching this branch, not only on
                // release.
                if (!overlayFragment.touchesBlocked && overlayFragment.isAdded()) {
                    Activity activity = overlayFragment.getActivity();
                    if (activity != null) {
                        activity.dispatchTouchEvent(motionEvent);
                        return true;
                    }
                }
                return view.performClick();
            }
            case 5:
                return SearchView.c((SearchView) obj, view, motionEvent);
            default:
                return SimpleScanActivity.u((SimpleScanActivity) obj, view, motionEvent);
        }
    }
}
