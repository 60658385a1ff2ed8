/*
 * Runnable that performs one action on a captured View, chosen by kind. Kinds 0, 1 and 2 hand the
 * view to static helpers of the Material BottomAppBar, the Braze in-app message view and the
 * Stripe information zone view. Any other kind shows the soft keyboard for the view.
 */
package app.sdk;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BottomAppBar.p(this.view);
                return;
            case 1:
                InAppMessageImmersiveBaseView.b(this.view);
                return;
            case 2:
                InformationZoneView.c(this.view);
                return;
            default:
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
