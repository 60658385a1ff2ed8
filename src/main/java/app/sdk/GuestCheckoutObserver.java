package app.sdk;

import android.view.View;

import com.peltenor.peltenor.ui.guestCheckout.GuestCheckoutActivity;
import com.peltenor.peltenor.ui.guestCheckout.SelectedSkuBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What guest checkout does with its view model's updates: 0 loading shows or hides the progress and
 * locks the buttons, 1 hideFab hides the continue button, 2 nextStep opens the next screen.
 */
public final class GuestCheckoutObserver implements Function1<Object, Unit> {
    public final GuestCheckoutActivity activity;
    public final int kind;

    public GuestCheckoutObserver(GuestCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                // Boolean.TRUE.equals treats null or any non-Boolean as false, so such a value
                // ends loading.
                activity.setLoading(Boolean.TRUE.equals(value));
                break;
            case 1:
                SelectedSkuBinding sku = (SelectedSkuBinding) activity.getBinding().selectedSkuLayout;
                // True hides the continue button; false or null shows it again.
                sku.continuePaymentBtn.setVisibility(Boolean.TRUE.equals(value) ? View.GONE : View.VISIBLE);
                break;
            // Every kind other than 0 and 1 acts as nextStep. False never navigates, so a repeated
            // false is harmless.
            default:
                if (Boolean.TRUE.equals(value)) {
                    activity.openNextScreen();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
