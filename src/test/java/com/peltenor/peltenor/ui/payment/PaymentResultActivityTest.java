package com.peltenor.peltenor.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.peltenor.peltenor.R;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.sdk.PaymentResult;

/** The payment result screen: an order that was not paid ends on the failure result. */
@RunWith(RobolectricTestRunner.class)
public class PaymentResultActivityTest {
    /**
     * Runs once for the class. There is no catch here, so an IllegalStateException from start
     * fails every test in the class.
     */
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void unpaidOrderShowsFailureWithTheRegionsContactsAndGoesBack() {
        // FAILED is what selects the failure screen. The order number is passed so the screen has
        // an order to refer to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentResultActivity.class)
                .putExtra("INTENT_EXTRA_RESULT", PaymentResult.FAILED)
                .putExtra("INTENT_EXTRA_ORDER_NUMBER", "100001");
        ActivityController<PaymentResultActivity> controller = Robolectric.buildActivity(PaymentResultActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentResultActivity activity = controller.get();

        TextView title = activity.findViewById(R.id.payment_result_title);
        TextView message = activity.findViewById(R.id.payment_result_message);
        assertEquals(activity.getString(R.string.payment_result_failed_title), title.getText().toString());
        // The phone number comes from the activity's own remote config, so the check follows the
        // region's number rather than a fixed string.
        String phone = activity.getRemoteConfigRepository().getRegionContactInfo().getPhone();
        assertTrue(message.getText().toString().contains(phone));
        // An unpaid order has no tax invoice and asks for no review.
        assertEquals(View.GONE, activity.findViewById(R.id.payment_result_tax_invoice).getVisibility());

        ((Button) activity.findViewById(R.id.payment_result_action_confirm)).performClick();
        // Idling runs the work the click posted, so isFinishing reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Back to the payment: no wallet screen opens for an unpaid order.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
