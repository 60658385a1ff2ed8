/*
 * Collects PayPal callbacks for a PaymentActivity and turns each state into view-model actions.
 * Idle and Loading hide or show the PayPal progress indicator, and Success dispatches a
 * CreatePaymentIntent. Failure hides progress, logs a warning and dispatches a ShowPayPalError.
 * Idle, Loading and Success each log the draft order number at INFO level, and every path returns
 * Unit.
 */
package app.sdk;

import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto;
import com.peltenor.flowdata.payment.braintree.PayPalManager;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;

public final class PayPalCallbackCollector implements FlowCollector {
    public final PaymentActivity activity;

    public PayPalCallbackCollector(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object o, Continuation2 continuation) {
        PayPalManager.PayPalCallback callback = (PayPalManager.PayPalCallback) o;
        Unit unit = Unit.INSTANCE;
        // A null emission is skipped without any logging or dispatch.
        if (callback != null) {
            if (!(callback instanceof PayPalManager.PayPalCallback.Failure)) {
                if (callback.equals(PayPalManager.PayPalCallback.Idle.INSTANCE)) {
                    // (1 & 2) is 0, so tag is always "PaymentActivity".
                    String tag = (1 & 2) != 0 ? null : "PaymentActivity";
                    int unused = PaymentActivity.defaultFlags;
                    DraftOrderResponseDto draftOrder = this.activity.viewModel().draftOrder;
                    // When no draft order is set, the message ends in "orderNumber: null".
                    Logger.log(LogLevel.INFO, tag, null, "PayPal payment idle, orderNumber: " + (draftOrder != null ? draftOrder.getOrderNumber() : null));
                    int unused2 = PaymentActivity.defaultFlags;
                    this.activity.viewModel().dispatch(new ShowPayPalProgress(false));
                } else if (callback.equals(PayPalManager.PayPalCallback.Loading.INSTANCE)) {
                    String tag = (1 & 2) != 0 ? null : "PaymentActivity";
                    int unused3 = PaymentActivity.defaultFlags;
                    DraftOrderResponseDto draftOrder = this.activity.viewModel().draftOrder;
                    Logger.log(LogLevel.INFO, tag, null, "PayPal payment loading, orderNumber: " + (draftOrder != null ? draftOrder.getOrderNumber() : null));
                    int unused4 = PaymentActivity.defaultFlags;
                    this.activity.viewModel().dispatch(new ShowPayPalProgress(true));
                } else if (!(callback instanceof PayPalManager.PayPalCallback.Success)) {
                    // Any callback that is none of Failure, Idle, Loading or Success ends in
                    // IllegalSizeException.
                    throw new IllegalSizeException();
                } else {
                    String tag = (1 & 2) != 0 ? null : "PaymentActivity";
                    int unused5 = PaymentActivity.defaultFlags;
                    DraftOrderResponseDto draftOrder = this.activity.viewModel().draftOrder;
                    Logger.log(LogLevel.INFO, tag, null, "PayPal payment success - create intent, orderNumber: " + (draftOrder != null ? draftOrder.getOrderNumber() : null));
                    int unused6 = PaymentActivity.defaultFlags;
                    PayPalManager.PayPalCallback.Success success = (PayPalManager.PayPalCallback.Success) callback;
                    // The payment intent receives both the result and the details carried by the
                    // Success.
                    this.activity.viewModel().dispatch(new CreatePaymentIntent(success.getResult(), success.getDetails()));
                }
            } else {
                int unused7 = PaymentActivity.defaultFlags;
                // Progress is hidden before the warning is logged and the error is shown.
                this.activity.viewModel().dispatch(new ShowPayPalProgress(false));
                // The warning's message comes from a CheckoutAction that holds the failed callback
                // and the activity.
                Logger.warning$default(null, "PaymentActivity", new CheckoutAction(26, callback, this.activity), 1);
                this.activity.viewModel().dispatch(new ShowPayPalError(((PayPalManager.PayPalCallback.Failure) callback).getError()));
            }
        }
        return unit;
    }
}
