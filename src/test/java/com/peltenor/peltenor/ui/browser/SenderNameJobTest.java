package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.peltenor.flowdata.payment.model.GiftDescriptor;
import com.peltenor.peltenor.ui.buyingflow.PersonalisationOptionActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Collections;

/**
 * Job: send a gift under a sender name. From the launcher, with a sender name in the backend's
 * config, the recipient details show the "from" row; the name picked there goes on with the gift.
 * With none in the config the row stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class SenderNameJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aPickedSenderNameIsKeptOnTheGift() {
        // The alias is needed only while the launcher loads the config. finally empties it again,
        // even if opening fails, so the other test sees none.
        StubBackend.setConfig("gift_sender_aliases", Collections.singletonList("The Smiths"));
        SendFriendRecipientDetailsActivity activity;
        try {
            activity = openRecipient();
        } finally {
            StubBackend.setConfig("gift_sender_aliases", Collections.emptyList());
        }

        SendFriendRecipientDetailsSenderAliasesContainer from = activity.binding.senderAliasesContainer;
        // Shown only because the config held an alias.
        assertEquals(View.VISIBLE, from.getVisibility());
        from.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the row opens a list dialog. Item 0 is the only alias configured.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The Smiths", from.getTitle());

        activity.binding.giftThemeRecipientName.setText("Jane");
        activity.binding.giftThemeRecipientEmail.setText("jane@example.com");
        activity.binding.giftThemeButtonContinue.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The stored scheduled delivery switch routes recipient details to the delivery screen,
        // which receives the gift in its intent.
        GiftScheduledDeliveryActivity next = BuyingSteps.next(activity, GiftScheduledDeliveryActivity.class);
        GiftDescriptor gift = (GiftDescriptor) next.getIntent().getSerializableExtra("INTENT_EXTRA_GIFT_DESCRIPTOR");
        assertEquals("The Smiths", gift.getGiftSenderAlias());
    }

    @Test
    public void withNoSenderNameInTheConfigTheFromRowStaysHidden() {
        // Sets no config itself. It relies on the stub default and on the other test's finally
        // having emptied the list.
        assertEquals(View.GONE, openRecipient().binding.senderAliasesContainer.getVisibility());
    }

    /** From the launcher, a product's gift with a written message only: the recipient details. */
    private static SendFriendRecipientDetailsActivity openRecipient() {
        SKUDetailActivity product = BuyingSteps.openProduct(BuyingSteps.launcher(), "Coffee House");
        product.binding.sendToFriendButton.performClick();
        PersonalisationOptionActivity personalise = BuyingSteps.next(product, PersonalisationOptionActivity.class);
        BuyingSteps.click(personalise, "personalisation_continue");
        return BuyingSteps.next(personalise, SendFriendRecipientDetailsActivity.class);
    }
}
