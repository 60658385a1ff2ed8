package app.sdk;

import android.content.Intent;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.model.GiftDescriptor;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;

import org.joda.time.DateTime;

/**
 * A screen action run through BaseActivity.runOnce; kind picks the screen and action.
 * Kind 12: continue on the scheduled delivery screen. A scheduled time that has already passed is
 * refused with a message; otherwise the gift descriptor takes the delivery date and zone (none for
 * instant delivery) and the payment screen opens.
 */
public final class ActivityAction implements Runnable {
    /**
     * The buying flow's payment screen, opened by name until PaymentActivity (the payment part's)
     * is in the build; then the callers go back to PaymentActivity.class.
     */
    public static final String PAYMENT_ACTIVITY = "com.peltenor.peltenor.ui.buyingflow.PaymentActivity";

    public final Object host;
    public final int kind;

    public ActivityAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** Whether a scheduled delivery time can still be used: none (instant) or not yet passed. */
    public static boolean isDeliveryTimeValid(DateTime scheduledDate) {
        // Null means instant delivery and always passes. A time equal to now also passes, because
        // isBeforeNow only rejects times strictly before now.
        return scheduledDate == null || !scheduledDate.isBeforeNow();
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                // For kind 12 the host must be a GiftScheduledDeliveryActivity; any other host
                // throws ClassCastException here.
                GiftScheduledDeliveryActivity activity = (GiftScheduledDeliveryActivity) host;
                DateTime date = activity.scheduledDate;
                if (!isDeliveryTimeValid(date)) {
                    activity.snackbar(activity.getString(R.string.scheduled_delivery_date_in_past));
                    return;
                }
                Intent extras = activity.getIntent();
                GiftDescriptor descriptor = (GiftDescriptor) extras.getSerializableExtra("INTENT_EXTRA_GIFT_DESCRIPTOR");
                // A missing descriptor stays null instead of failing. The zone is attached only
                // with a date, so an instant gift carries neither.
                GiftDescriptor scheduled = descriptor == null ? null
                        : new GiftDescriptor(descriptor, date, date == null ? null : activity.timeZoneId);
                // The uploaded media (if any) kept in the buying flow's cache goes on as the order's media uid.
                GiftDescriptorCache cache = activity.sessionStore.giftDescriptorCache;
                String mediaUid = cache == null || cache.getMediaDto() == null ? null : cache.getMediaDto().getUid();
                // The extras are read back from this screen's own intent, so the order keeps the
                // SKU, theme and denomination the flow arrived with. A missing layer-buy flag
                // reads as false.
                CheckoutOrder order = new CheckoutOrder((SKU) extras.getSerializableExtra("INTENT_EXTRA_SKU"),
                        (ThemeUiModel) extras.getParcelableExtra("INTENT_EXTRA_SKU_THEME"),
                        (Denomination) extras.getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION"), scheduled, mediaUid, null, null,
                        extras.getBooleanExtra("INTENT_EXTRA_LAYER_BUY", false));
                Intent intent = new Intent(activity, PaymentActivity.class);
                intent.putExtra("extra_checkout_order", order);
                // The order starts with no draft.
                intent.putExtra("extra_draft_order", (String) null);
                activity.startActivity(intent);
                return;
            }
            // Unknown kinds do nothing here, while ActivityTask throws on them.
            default:
                return;
        }
    }
}
