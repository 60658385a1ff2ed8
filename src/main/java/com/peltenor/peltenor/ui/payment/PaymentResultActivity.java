/*
 * Shows the outcome of a payment attempt, described by a PaymentResult and other details passed in
 * intent extras. doOnCreate checks every required view, binds them, then fills the image, title,
 * action text, message and tax invoice visibility from the result. It may also start an in-app
 * review request and reveal a Google Pay label. For gift-sent and gift-scheduled results it posts
 * a delayed task whose delay comes from remote config, and onDestroy clears that pending work. The
 * title and tracker name overrides both read the stored result.
 */
package com.peltenor.peltenor.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.peltenor.checkout.data.model.CheckoutCardParamType;

import com.google.android.gms.tasks.Task;
import com.peltenor.appconfig.remote.FeatureFlags;
import com.peltenor.peltenor.R;

import java.util.concurrent.TimeUnit;

import app.sdk.InjectedActivityBase;
import app.sdk.PaymentResult;
import app.sdk.PaymentResultBinding;
import app.sdk.PaymentResultRepository;
import app.sdk.ReviewCallback;
import app.sdk.TaskCompleteListener;
import app.sdk.ViewBinder;

import org.joda.time.DateTime;

/**
 * PaymentResultActivity shows the result of a  payment attempt
 */
public class PaymentResultActivity extends InjectedActivityBase {

    public static final int ZERO;
    public PaymentResultBinding binding;

    /**
     * These fields are filled from intent extras in doOnCreate; each stays null if its extra is
     * absent.
     */
    public CheckoutCardParamType cardType;
    public String orderNumber;
    public String recipientName;
    public DateTime scheduledDeliveryDate;

    /**
     * A Handler is created only for gift-sent and gift-scheduled results and stays null otherwise,
     * which is why onDestroy checks it.
     */
    public Handler handler;
    public PaymentResult result;
    public PaymentResultRepository reviewManager;

    static {
        ZERO = 0;
    }

    public PaymentResultActivity() {
        super(3);
    }

    @Override
    public final int contentViewLayout() {
        return -2;
    }

    /**
     * The title resource comes from the result read in doOnCreate, so the value depends on that
     * intent extra.
     */
    @Override
    public final int activityTitleResource() {
        return result.titleResource;
    }

    @Override
    public final String trackerScreenName() {
        return result.trackerScreenName();
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.activity_payment_result, null, false);
        // missingId tracks the id about to be looked up, so a failed lookup reaches the throw
        // naming that view.
        int missingId = R.id.paid_by_google_pay_text_view;
        ViewStub googlePayStub = (ViewStub) ViewBinder.findChildViewById(R.id.paid_by_google_pay_text_view, view);
        if (googlePayStub != null) {
            missingId = R.id.payment_result_action_confirm;
            Button confirmButton = (Button) ViewBinder.findChildViewById(R.id.payment_result_action_confirm, view);
            if (confirmButton != null) {
                missingId = R.id.payment_result_actions;
                if ((LinearLayout) ViewBinder.findChildViewById(R.id.payment_result_actions, view) != null) {
                    missingId = R.id.payment_result_image;
                    ImageView resultImage = (ImageView) ViewBinder.findChildViewById(R.id.payment_result_image, view);
                    if (resultImage != null) {
                        missingId = R.id.payment_result_message;
                        TextView resultMessage =
                                (TextView) ViewBinder.findChildViewById(R.id.payment_result_message, view);
                        if (resultMessage != null) {
                            missingId = R.id.payment_result_tax_invoice;
                            TextView taxInvoice =
                                    (TextView) ViewBinder.findChildViewById(R.id.payment_result_tax_invoice, view);
                            if (taxInvoice != null) {
                                missingId = R.id.payment_result_title;
                                TextView resultTitle =
                                        (TextView) ViewBinder.findChildViewById(R.id.payment_result_title, view);
                                if (resultTitle != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    binding = new PaymentResultBinding(rootLayout, googlePayStub, confirmButton,
                                            resultImage, resultMessage, taxInvoice, resultTitle);
                                    setContentView(rootLayout);

                                    Intent intent = getIntent();
                                    // The result is null when the extra is missing; this case is
                                    // handled further down.
                                    result = (PaymentResult) intent.getSerializableExtra("INTENT_EXTRA_RESULT");
                                    recipientName = intent.getStringExtra("INTENT_EXTRA_RECIPIENT_NAME");
                                    orderNumber = intent.getStringExtra("INTENT_EXTRA_ORDER_NUMBER");
                                    scheduledDeliveryDate = (DateTime) getIntent()
                                            .getSerializableExtra("INTENT_EXTRA_SCHEDULED_DELIVERY_DATE");
                                    cardType = (CheckoutCardParamType) intent
                                            .getParcelableExtra("INTENT_EXTRA_CARD_TYPE");
                                    // The remote config value is read in seconds and converted
                                    // below; for example, 5 becomes 5000 ms.
                                    long delay = getRemoteConfigRepository()
                                            .getValueAsLong(FeatureFlags.GIFT_REMINDER_PRESENTATION_MODE_DURATION.getKey());

                                    if (result == PaymentResult.GIFT_SENT || result == PaymentResult.GIFT_SCHEDULED) {
                                        // Created during onCreate, the Handler uses the main
                                        // thread's looper, so the delayed task runs on the UI
                                        // thread.
                                        handler = new Handler();
                                        handler.postDelayed(new DelayedTaskRunnable(this, 23),
                                                TimeUnit.SECONDS.toMillis(delay));
                                    }

                                    // With no result, only a snackbar is shown and the views keep
                                    // their inflated defaults, but the confirm button still gets
                                    // its click listener.
                                    if (result == null) {
                                        snackbar("Missing result");

                                    } else {

                                        ((ImageView) binding.paymentResultImage).setImageResource(result.imageResource);
                                        ((TextView) binding.paymentResultTitle).setText(result.titleResource);
                                        ((Button) binding.paymentResultActionConfirm)
                                                .setText(result.actionTextResource);

                                        // The result applies its own message resource to this
                                        // activity.
                                        result.applyMessage(this, result.messageResource);

                                        ((TextView) binding.paymentResultTaxInvoice)
                                                .setVisibility(result.showsTaxInvoice() ? View.VISIBLE : View.GONE);

                                        // The review flow is requested only for results that ask
                                        // for it; the task's completion is handed to a
                                        // TaskCompleteListener together with the review manager
                                        // and callback.
                                        if (result.requestsReview()) {
                                            ReviewCallback reviewCallback = new ReviewCallback(12);
                                            Task task = reviewManager.playReviewManager.requestReviewFlow();
                                            task.addOnCompleteListener(
                                                    new TaskCompleteListener(1, reviewManager, reviewCallback));
                                        }

                                        // The Google Pay label stub is inflated only for Google
                                        // Pay card types, so the label exists in the view
                                        // hierarchy only then.
                                        if (cardType instanceof CheckoutCardParamType.GooglePay) {
                                            ((ViewStub) binding.paidByGooglePayTextView).inflate();
                                            ((ViewStub) binding.paidByGooglePayTextView).setVisibility(View.VISIBLE);
                                        }
                                    }

                                    ((Button) binding.paymentResultActionConfirm)
                                            .setOnClickListener(new SwitchClickListener(this, 15));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending callback and message, so the delayed task cannot
            // run after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
