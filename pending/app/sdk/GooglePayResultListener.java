/*
 * Routes an activity result to a Google Pay launcher ResultCallback. Kind 0 hands the result to
 * GooglePayPaymentMethodLauncher.b, and any other kind hands it to
 * GooglePayPaymentMethodLauncher.a.
 */
package app.sdk;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;

public final class GooglePayResultListener implements ActivityResultHandler {
    public final int kind;
    public final GooglePayPaymentMethodLauncher.ResultCallback callback;

    public GooglePayResultListener(GooglePayPaymentMethodLauncher.ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.callback = resultCallback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The incoming object is cast to GooglePayPaymentMethodLauncher.Result, so a value of any
        // other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                GooglePayPaymentMethodLauncher.b(this.callback, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            default:
                GooglePayPaymentMethodLauncher.a(this.callback, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
        }
    }
}
