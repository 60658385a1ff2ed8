package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.gift.model.GiftThemeDto;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.buyingflow.PersonalisationOptionActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job: choose the gift's theme. From the launcher, the personalising screen of a product opens the
 * theme screen with the gift chosen so far; Continue stays off until a theme is tapped; then it is
 * on, the buying flow's gift records the theme, and Continue opens the recipient screen with it.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftThemeJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void choosingAThemeEnablesContinueAndPassesTheThemeOn() throws InterruptedException {
        SKUDetailActivity product = BuyingSteps.openProduct(BuyingSteps.launcher(), "Coffee House");
        product.binding.sendToFriendButton.performClick();
        PersonalisationOptionActivity personalise = BuyingSteps.next(product, PersonalisationOptionActivity.class);
        BuyingSteps.click(personalise, "personalisation_theme");
        GiftThemeActivity activity = BuyingSteps.next(personalise, GiftThemeActivity.class);
        Intent opened = activity.getIntent();
        assertEquals("sku-coffee", ((SKU) opened.getSerializableExtra("INTENT_EXTRA_SKU")).uid);
        assertEquals("sku-coffee-theme", ((ThemeUiModel) opened.getParcelableExtra("INTENT_EXTRA_SKU_THEME")).getUid());
        // The amount passed on is the product page's selected index into the sorted list, not the
        // list's raw order.
        Denomination chosenAmount = (Denomination) product.sku.getSortedDenominations().get(product.denominationIndex);
        assertEquals(chosenAmount.value, ((Denomination) opened.getSerializableExtra("INTENT_EXTRA_SKU_DENOMINATION")).value);
        // Defaults to true, so a missing extra fails here instead of passing as false.
        assertFalse(opened.getBooleanExtra("INTENT_EXTRA_REGIFT_CARD", true));

        // Themes load off the main thread. This polls up to 200 × 25 ms, about 5 s: real sleeps
        // for the loading thread and looper time for its result. The assert below reports a
        // timeout.
        for (int i = 0; i < 200 && activity.giftThemes == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        RecyclerView list = activity.binding.themeRecyclerView;
        Button continueButton = activity.binding.btnContinue;
        assertNotNull("the themes came from the backend", activity.giftThemes);
        assertFalse(continueButton.isEnabled());

        // A RecyclerView creates no view holders until measured and laid out. Without this,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Taken before the click, so the expected uid comes from the loaded list, not from what
        // the screen does afterwards.
        GiftThemeDto chosen = activity.giftThemes.get(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(continueButton.isEnabled());
        PeltenorApplication app = PeltenorApplication.from(activity);
        // The choice is recorded in the app-wide gift cache, not only on this screen.
        assertEquals(chosen.getUid(), app.privacyState.giftDescriptorCache.getThemeUid());

        continueButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SendFriendRecipientDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Continue passes both the uid and the thumbnail of the tapped theme, not of the SKU's
        // first theme.
        assertEquals(chosen.getUid(), next.getStringExtra("INTENT_EXTRA_SELECTED_THEME_UUID"));
        assertEquals(chosen.getThumbImage(), next.getStringExtra("INTENT_EXTRA_SELECTED_IMAGE_URL"));
    }
}
