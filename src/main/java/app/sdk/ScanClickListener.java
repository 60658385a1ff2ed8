/*
 * Routes a view click to one of three static handlers on the scan activity, chosen by the index
 * given at construction. Indexes 0 and 1 each select their own handler, and any other index falls
 * through to the third. Every handler receives both the activity and the clicked view.
 */
package app.sdk;

import android.view.View;

import com.stripe.android.stripecardscan.scanui.SimpleScanActivity;

public final class ScanClickListener implements View.OnClickListener {
    public final int index;
    public final SimpleScanActivity activity;

    public ScanClickListener(SimpleScanActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                SimpleScanActivity.s(activity, view);
                return;
            case 1:
                SimpleScanActivity.t(activity, view);
                return;
            default:
                SimpleScanActivity.w(activity, view);
                return;
        }
    }
}
