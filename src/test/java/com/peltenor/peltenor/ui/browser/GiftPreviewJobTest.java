package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.flowdata.payment.model.GiftDescriptor;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import app.sdk.ActivityAction;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: look over the gift before paying. The preview shows who it goes to, the message and that it
 * is delivered instantly; buy opens payment with the order.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPreviewJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void thePreviewShowsTheGiftAndBuyOpensPayment() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        // Drains the main looper so work the application posted at start-up runs before the
        // activity is built.
        shadowOf(Looper.getMainLooper()).idle();
        SKU sku = GiftFixtures.sku();
        GiftDescriptor descriptor = GiftFixtures.descriptor("Jane", "jane@example.com");
        Intent intent = SendFriendPreviewActivity.newIntent(app, sku, GiftFixtures.theme(sku), GiftFixtures.denomination(), descriptor, false);
        SendFriendPreviewActivity activity = Robolectric.buildActivity(SendFriendPreviewActivity.class, intent).setup().get();
        // setup() runs the activity through resume. Idling again runs anything it posted before
        // the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Jane", ((TextView) activity.findViewById(R.id.preview_name_text_view)).getText().toString());
        assertEquals("Happy birthday!", ((TextView) activity.findViewById(R.id.preview_message_text_view)).getText().toString());
        String delivery = ((TextView) activity.findViewById(R.id.preview_delivery_date_text_view)).getText().toString();
        // Uses contains, not equals, so label text around the phrase does not fail the check. The
        // message argument prints the actual text on failure.
        assertTrue(delivery, delivery.contains(app.getString(R.string.payment_gift_scheduled_delivery_instantly)));

        activity.findViewById(R.id.preview_buy_button).performClick();
        // Null if the buy button started nothing, which the next line rejects.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityAction.PAYMENT_ACTIVITY, next.getComponent().getClassName());
        // The order travels as a Parcelable under this key. The e-mail check ties it to the
        // descriptor handed in.
        CheckoutOrder order = next.getParcelableExtra("extra_checkout_order");
        assertEquals("jane@example.com", order.getGiftDescriptor().getEmail());
    }
}
