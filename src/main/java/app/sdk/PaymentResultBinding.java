package app.sdk;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_payment_result.
 */
public final class PaymentResultBinding {
    /**
     * root is the layout's top-level ConstraintLayout. Every other field is one of its views, held
     * as a plain View.
     */
    public final ConstraintLayout root;
    /**
     * Callers cast these to the type they need. For example, PaymentResult casts
     * paymentResultMessage to TextView.
     */
    public final View paidByGooglePayTextView;
    public final View paymentResultActionConfirm;
    public final View paymentResultImage;
    public final View paymentResultMessage;
    public final View paymentResultTaxInvoice;
    public final View paymentResultTitle;

    public PaymentResultBinding(ConstraintLayout root, View paidByGooglePayTextView, View paymentResultActionConfirm,
            View paymentResultImage, View paymentResultMessage, View paymentResultTaxInvoice, View paymentResultTitle) {
        this.root = root;
        this.paidByGooglePayTextView = paidByGooglePayTextView;
        this.paymentResultActionConfirm = paymentResultActionConfirm;
        this.paymentResultImage = paymentResultImage;
        this.paymentResultMessage = paymentResultMessage;
        this.paymentResultTaxInvoice = paymentResultTaxInvoice;
        this.paymentResultTitle = paymentResultTitle;
    }
}
