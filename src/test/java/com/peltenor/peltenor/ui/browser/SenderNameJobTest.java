package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.sdk.ActivityInjector;

import com.peltenor.flowdata.payment.model.CheckoutOrder;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.Set;

/**
 * Job: send a gift under a sender name. With sender names on and one stored, the recipient
 * details show the "from" row; the name picked there goes on with the gift. With none stored the
 * row stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class SenderNameJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aPickedSenderNameIsKeptOnTheGift() {
        SendFriendRecipientDetailsActivity activity = openRecipient(Collections.singleton("The Smiths"));

        SendFriendRecipientDetailsSenderAliasesContainer from = activity.binding.senderAliasesContainer;
        assertEquals(View.VISIBLE, from.getVisibility());
        from.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The Smiths", from.getTitle());

        activity.binding.giftThemeRecipientName.setText("Jane");
        activity.binding.giftThemeRecipientEmail.setText("jane@example.com");
        activity.binding.giftThemeButtonContinue.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        CheckoutOrder order = next.getParcelableExtra("extra_checkout_order");
        assertEquals("The Smiths", order.getGiftDescriptor().getGiftSenderAlias());
    }

    @Test
    public void withNoStoredSenderNameTheFromRowStaysHidden() {
        SendFriendRecipientDetailsActivity activity = openRecipient(Collections.emptySet());
        assertEquals(View.GONE, activity.binding.senderAliasesContainer.getVisibility());
    }

    /** The recipient details with sender names on and these names stored. */
    private static SendFriendRecipientDetailsActivity openRecipient(Set<String> names) {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        app.getPreferenceStore().context.getSharedPreferences("GROUP_PELTENOR_CONFIG", Context.MODE_PRIVATE).edit()
                .putStringSet("KEY_GIFT_SENDER_ALIASES", names).commit();
        Intent intent = SendFriendRecipientDetailsActivity.createIntent(app, GiftFixtures.sku(), GiftFixtures.theme(GiftFixtures.sku()),
                "theme-1", "", GiftFixtures.denomination(), "", "", false);
        ActivityController<SendFriendRecipientDetailsActivity> controller = Robolectric.buildActivity(SendFriendRecipientDetailsActivity.class, intent);
        // Sender names on (the region's defaults leave them off): the screen is injected first, then
        // given this switch.
        new ActivityInjector(controller.get(), 20).onContextAvailable(controller.get());
        controller.get().featureFlags = feature -> true;
        SendFriendRecipientDetailsActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
