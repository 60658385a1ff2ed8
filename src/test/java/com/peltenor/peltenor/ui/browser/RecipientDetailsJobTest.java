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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job: say who gets the gift. Continue with no recipient name stays on the screen; with a name and
 * an e-mail address the gift goes on to payment, addressed to them.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipientDetailsJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aNamedRecipientGoesOnToPaymentAndAnEmptyNameDoesNot() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        SKU sku = GiftFixtures.sku();
        Intent intent = SendFriendRecipientDetailsActivity.createIntent(app, sku, GiftFixtures.theme(sku), "theme-1", "",
                GiftFixtures.denomination(), "", "", false);
        ActivityController<SendFriendRecipientDetailsActivity> controller = Robolectric.buildActivity(SendFriendRecipientDetailsActivity.class, intent);
        // Set on the not-yet-created activity, so onCreate already sees it. It is left alone if
        // something set it during construction.
        if (controller.get().featureFlags == null) {
            // Remote switches as the region's defaults leave them: all off (no sender aliases).
            controller.get().featureFlags = feature -> false;
        }
        SendFriendRecipientDetailsActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Only an e-mail and no name, so Continue must start nothing.
        activity.binding.giftThemeRecipientEmail.setText("jane@example.com");
        activity.binding.giftThemeButtonContinue.performClick();
        // Advances the looper clock 2 s, so any delayed step after Continue runs before checking
        // that nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.giftThemeRecipientName.setText("Jane");
        activity.binding.giftThemeYourMessage.setText("Happy birthday!");
        activity.binding.giftThemeButtonContinue.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityAction.PAYMENT_ACTIVITY, next.getComponent().getClassName());
        // The order carries all three fields typed on the screen.
        CheckoutOrder order = next.getParcelableExtra("extra_checkout_order");
        assertEquals("Jane", order.getGiftDescriptor().getName());
        assertEquals("jane@example.com", order.getGiftDescriptor().getEmail());
        assertEquals("Happy birthday!", order.getGiftDescriptor().getMessage());
    }
}
