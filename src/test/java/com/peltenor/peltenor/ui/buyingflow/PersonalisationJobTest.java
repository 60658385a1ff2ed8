package com.peltenor.peltenor.ui.buyingflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import app.sdk.GiftMediaViewModel;
import app.sdk.PersonalisationOptionContentKt;

import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

/**
 * Job: personalise a gift. The personalising screen leads to the media upload or straight to the
 * recipient; on the upload screen a picked video is kept as the gift's media and continue goes on
 * to the recipient details.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalisationJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    private static SKU sku() {
        SKUTheme theme = new SKUTheme();
        theme.uid = "theme-1";
        theme.code = "classic";
        theme.keyColour = "#E30B17";
        theme.textColour = "#FFFFFF";
        SKU sku = new SKU();
        sku.code = "PELTENOR";
        sku.themes = new ArrayList<>();
        sku.themes.add(theme);
        return sku;
    }

    private static Denomination denomination() {
        Denomination denomination = new Denomination();
        denomination.value = new BigDecimal("50");
        denomination.valueCurrency = Currency.getInstance("AUD");
        return denomination;
    }

    @Test
    public void anUploadedVideoIsKeptAndContinueGoesToTheRecipient() throws Exception {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        SKU sku = sku();
        Intent intent = new Intent(app, GiftUploadMediaActivity.class)
                .putExtra("INTENT_EXTRA_SKU", sku)
                .putExtra("INTENT_EXTRA_SKU_THEME", ThemeUiModelKt.toThemeUiModel(sku.getFirstTheme()))
                .putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination());
        GiftUploadMediaActivity activity = Robolectric.buildActivity(GiftUploadMediaActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        File video = new File(app.getCacheDir(), "message.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        GiftMediaViewModel viewModel = new ViewModelProvider(activity).get(GiftMediaViewModel.class);
        activity.mediaType = com.peltenor.flowcore.common.model.MediaType.VIDEO;
        viewModel.uploadMedia(Uri.fromFile(video), activity.mediaType);
        for (int i = 0; i < 100 && viewModel.getMediaUrl() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(viewModel.getMediaUrl());
        assertEquals("message.mp4", viewModel.getMediaName());
        assertTrue(activity.binding.continueButton.isEnabled());
        assertNotNull(app.privacyState.giftDescriptorCache.getMediaDto());

        activity.binding.continueButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SendFriendRecipientDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void goingOnWithAMessageOnlyDropsEarlierMediaAndOpensTheRecipient() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        SKU sku = sku();
        app.privacyState.giftDescriptorCache = new GiftDescriptorCache();
        app.privacyState.giftDescriptorCache.setMediaDto(new GiftMediaVideoDto());
        Intent intent = new Intent(app, PersonalisationOptionActivity.class)
                .putExtra("INTENT_EXTRA_SKU", sku)
                .putExtra("INTENT_EXTRA_SKU_THEME", ThemeUiModelKt.toThemeUiModel(sku.getFirstTheme()))
                .putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination());
        ActivityController<PersonalisationOptionActivity> controller = Robolectric.buildActivity(PersonalisationOptionActivity.class, intent);
        // Remote switches as the region's defaults leave them: all off (no GIF option).
        controller.get().featureManager = feature -> false;
        PersonalisationOptionActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = PersonalisationOptionContentKt.messageOnlyIntent(activity, sku,
                ThemeUiModelKt.toThemeUiModel(sku.getFirstTheme()), denomination(), false);
        assertEquals(SendFriendRecipientDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertNull(app.privacyState.giftDescriptorCache.getMediaDto());
        Intent upload = PersonalisationOptionContentKt.uploadMediaIntent(activity, sku, null, denomination(), true);
        assertEquals(GiftUploadMediaActivity.class.getName(), upload.getComponent().getClassName());
        assertTrue(upload.getBooleanExtra("INTENT_EXTRA_LAYER_BUY", false));
    }
}
