package app.sdk;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.peltenor.appconfig.remote.RegionContactInfo;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.payment.PaymentResultActivity;

/**
 * How a payment ended, as PaymentResultActivity shows it: the image, title, message and action of
 * the result screen, whether the tax invoice note shows and whether the app asks for a review.
 * Paid results go on to the wallet; a failed or pending one goes back to the payment.
 */
public enum PaymentResult {
    /**
     * trackerScreenName is built from the constant's name, so renaming a constant changes the
     * tracked screen. For example, GIFT_SENT gives payment_result_gift_sent.
     */
    PURCHASED(R.string.payment_result_purchased_title, R.string.payment_result_purchased_message,
            R.string.payment_result_action_confirm, android.R.drawable.checkbox_on_background),
    GIFT_SENT(R.string.payment_result_gift_sent_title, R.string.payment_result_gift_sent_message,
            R.string.payment_result_action_confirm, android.R.drawable.checkbox_on_background),
    GIFT_SCHEDULED(R.string.payment_result_gift_scheduled_title, R.string.payment_result_gift_scheduled_message,
            R.string.payment_result_action_confirm, android.R.drawable.checkbox_on_background),
    PENDING(R.string.payment_result_pending_title, R.string.payment_result_pending_message,
            R.string.payment_result_action_back, android.R.drawable.ic_dialog_info),
    FAILED(R.string.payment_result_failed_title, R.string.payment_result_order_failed_message,
            R.string.payment_result_action_back, android.R.drawable.ic_dialog_alert);

    public final int titleResource;
    public final int messageResource;
    public final int actionTextResource;
    public final int imageResource;

    PaymentResult(int titleResource, int messageResource, int actionTextResource, int imageResource) {
        this.titleResource = titleResource;
        this.messageResource = messageResource;
        this.actionTextResource = actionTextResource;
        this.imageResource = imageResource;
    }

    /**
     * Only the three completed outcomes count as paid. This decides the tax invoice note, the
     * review request and the next intent.
     */
    public boolean isPaid() {
        return this == PURCHASED || this == GIFT_SENT || this == GIFT_SCHEDULED;
    }

    public String trackerScreenName() {
        // Locale.ROOT keeps the lowercase the same on every device, including locales such as
        // Turkish where "I" lowercases differently.
        return "payment_result_" + name().toLowerCase(java.util.Locale.ROOT);
    }

    /** A paid order has a tax invoice, sent by e-mail. */
    public boolean showsTaxInvoice() {
        return isPaid();
    }

    /** Only a paid order asks for a review of the app. */
    public boolean requestsReview() {
        return isPaid();
    }

    /**
     * Writes the message into the result screen: a failed or pending order names the region's
     * phone and e-mail to call, a gift names its recipient when known.
     */
    public void applyMessage(PaymentResultActivity activity, int messageResource) {
        TextView message = (TextView) activity.binding.paymentResultMessage;
        // The pending and failed messages take two format arguments, the phone first and then the
        // e-mail.
        if (this == PENDING || this == FAILED) {
            RegionContactInfo contact = activity.getRemoteConfigRepository().getRegionContactInfo();
            message.setText(activity.getString(messageResource, contact.getPhone(), contact.getEmail()));
        } else if (this != PURCHASED && activity.recipientName != null && !activity.recipientName.isEmpty()) {
            message.setText(activity.getString(messageResource) + " " + activity.recipientName);
        } else {
            message.setText(messageResource);
        }
    }

    /** Where the confirm action leads: a paid order to the refreshed wallet, otherwise nowhere (back). */
    public Intent createNextIntent(Context context) {
        // Null means the screen just goes back to the payment.
        if (!isPaid()) {
            return null;
        }
        Intent intent = MainActivity.createWalletRefreshIntent(context, SyncMode.PURCHASED);
        // CLEAR_TOP closes the screens above an existing main activity in the task, so back does
        // not return to the paid checkout. NEW_TASK lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
