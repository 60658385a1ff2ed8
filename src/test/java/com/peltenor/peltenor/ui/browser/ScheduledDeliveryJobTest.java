package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.peltenor.PeltenorApplication;
import app.sdk.ActivityAction;
import com.peltenor.stub.backend.StubBackend;

import org.joda.time.DateTime;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job: schedule a gift's delivery. From the recipient details the delivery screen opens with the
 * gift; a time that has passed is refused, a later one goes on to payment in the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledDeliveryJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aScheduledGiftGoesToPaymentWithItsDateAndAPastTimeIsRefused() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        SKU sku = GiftFixtures.sku();
        Intent intent = new Intent(app, GiftScheduledDeliveryActivity.class)
                .putExtra("INTENT_EXTRA_SKU", sku)
                .putExtra("INTENT_EXTRA_SKU_THEME", GiftFixtures.theme(sku))
                .putExtra("INTENT_EXTRA_SKU_DENOMINATION", GiftFixtures.denomination())
                .putExtra("INTENT_EXTRA_GIFT_DESCRIPTOR", GiftFixtures.descriptor("Jane", "jane@example.com"));
        GiftScheduledDeliveryActivity activity = Robolectric.buildActivity(GiftScheduledDeliveryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.setScheduledDate(DateTime.now().minusHours(1));
        activity.binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());

        DateTime when = DateTime.now().plusDays(2).withTime(10, 30, 0, 0);
        activity.setScheduledDate(when);
        activity.binding.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityAction.PAYMENT_ACTIVITY, next.getComponent().getClassName());
        CheckoutOrder order = next.getParcelableExtra("extra_checkout_order");
        assertEquals(when.getMillis(), order.getGiftDescriptor().getDeliveryDate().getMillis());
        assertEquals("Jane", order.getGiftDescriptor().getName());
    }
}
