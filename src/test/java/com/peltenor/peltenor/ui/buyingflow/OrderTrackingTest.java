package com.peltenor.peltenor.ui.buyingflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.stub.backend.StubBackend;

import java.util.List;

import app.sdk.AnalyticsContext;
import app.sdk.AnalyticsTracker3;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: an order's outcome is tracked when the payment flow ends (here unpaid, so failed). */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackingTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void anUnpaidPaymentSendsOrderFailedWithItsPaymentMethod() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        // The extra keys must match the ones PaymentActivity reads; the draft order comes fresh
        // from the backend.
        Intent intent = new Intent(app, PaymentActivity.class)
                .putExtra("extra_checkout_order", PaymentCheckoutTest.order())
                .putExtra("extra_draft_order", PaymentCheckoutTest.draftOrderJson());
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The order is not marked paid, so this payment ends failed.
        PaymentCheckoutTest.pay(activity.viewModel());
        PaymentCheckoutTest.awaitResult(activity.viewModel());
        // Idles so any tracking queued after the result has run before the events are read.
        shadowOf(Looper.getMainLooper()).idle();

        AnalyticsContext sent = ((AnalyticsTracker3) app.defaultTracker.peltenorAnalytics).client.context;
        List<String> events = sent.getEvents();
        // Takes the latest "Order Failed"; the sent properties are read at the same index, so
        // events and properties must stay in step.
        int failed = events.lastIndexOf("Order Failed");
        assertTrue(String.valueOf(events), failed >= 0);
        // The same flow must not also report a completed order.
        assertTrue(events.indexOf("Order Completed") < 0);
        JsonObject props = sent.getSentProperties().get(failed);
        assertEquals("credit_card", JsonElementKt.getJsonPrimitive(props.get("payment_method")).getContent());
        // Only the presence of session_id is checked, not its value.
        assertTrue(props.containsKey("session_id"));
    }
}
