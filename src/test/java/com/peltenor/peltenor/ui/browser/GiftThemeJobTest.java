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

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowdata.gift.model.GiftThemeDto;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Job: choose the gift's theme. Continue stays off until a theme is tapped; then it is on, the
 * buying flow's gift records the theme, and Continue opens the recipient screen with that theme.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftThemeJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void choosingAThemeEnablesContinueAndPassesTheThemeOn() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        SKU sku = GiftFixtures.sku();
        Intent intent = new Intent(app, GiftThemeActivity.class)
                .putExtra("INTENT_EXTRA_SKU", sku)
                .putExtra("INTENT_EXTRA_SKU_THEME", GiftFixtures.theme(sku))
                .putExtra("INTENT_EXTRA_SKU_DENOMINATION", GiftFixtures.denomination());
        GiftThemeActivity activity = Robolectric.buildActivity(GiftThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView list = activity.binding.themeRecyclerView;
        Button continueButton = activity.binding.btnContinue;
        assertNotNull("the themes came from the backend", activity.giftThemes);
        assertFalse(continueButton.isEnabled());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        GiftThemeDto chosen = activity.giftThemes.get(0);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(continueButton.isEnabled());
        assertEquals(chosen.getUid(), app.privacyState.giftDescriptorCache.getThemeUid());

        continueButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SendFriendRecipientDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(chosen.getUid(), next.getStringExtra("INTENT_EXTRA_SELECTED_THEME_UUID"));
        assertEquals(chosen.getThumbImage(), next.getStringExtra("INTENT_EXTRA_SELECTED_IMAGE_URL"));
    }
}
