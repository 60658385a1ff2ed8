package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.peltenor.ui.buyingflow.PersonalisationOptionActivity;
import app.sdk.ActivityAction;
import com.peltenor.stub.backend.StubBackend;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job: schedule a gift's delivery. From the launcher the app stores the backend's config, whose
 * scheduled delivery switch sends the recipient details on to the delivery screen; a time that has
 * passed is refused, a later one goes on to payment in the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledDeliveryJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aScheduledGiftGoesToPaymentWithItsDateAndAPastTimeIsRefused() {
        MainActivity main = BuyingSteps.launcher();
        // The launcher must have stored the backend's switch. Without it, recipient details do not
        // lead to the delivery screen below.
        assertTrue("the backend's config is stored", main.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE)
                .getBoolean("KEY_FEATURE_SCHEDULED_DELIVERY", false));
        SKUDetailActivity product = BuyingSteps.openProduct(main, "Coffee House");
        product.binding.sendToFriendButton.performClick();
        PersonalisationOptionActivity personalise = BuyingSteps.next(product, PersonalisationOptionActivity.class);
        BuyingSteps.click(personalise, "personalisation_continue");
        SendFriendRecipientDetailsActivity recipient = BuyingSteps.next(personalise, SendFriendRecipientDetailsActivity.class);
        recipient.binding.giftThemeRecipientName.setText("Jane");
        recipient.binding.giftThemeRecipientEmail.setText("jane@example.com");
        recipient.binding.giftThemeButtonContinue.performClick();
        GiftScheduledDeliveryActivity activity = BuyingSteps.next(recipient, GiftScheduledDeliveryActivity.class);
        assertEquals("Continue", activity.binding.continueButton.getText().toString());

        // An hour in the past: refused, so nothing has started after the 2 s idle.
        activity.setScheduledDate(DateTime.now().minusHours(1));
        activity.binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Two days ahead at 10:30 with zero seconds and millis, so the millisecond comparison
        // below is exact whenever the test runs.
        DateTime when = DateTime.now().plusDays(2).withTime(10, 30, 0, 0);
        activity.setScheduledDate(when);
        activity.binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityAction.PAYMENT_ACTIVITY, next.getComponent().getClassName());
        CheckoutOrder order = next.getParcelableExtra("extra_checkout_order");
        // Compared in millis, so a different zone or chronology on the order's DateTime does not
        // fail equality.
        assertEquals(when.getMillis(), order.getGiftDescriptor().getDeliveryDate().getMillis());
        assertEquals("Jane", order.getGiftDescriptor().getName());
        // The stub catalogue's uid for the product opened above.
        assertEquals("sku-coffee", order.getSku().uid);
    }
}
