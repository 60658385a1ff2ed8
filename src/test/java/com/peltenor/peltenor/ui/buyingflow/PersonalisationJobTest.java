package com.peltenor.peltenor.ui.buyingflow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.sdk.PersonalisationOptionContentKt;

import au.com.peltenor.ui.giftMedia.GiftUploadMediaActivity;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowdata.payment.model.GiftDescriptorCache;
import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SKUTheme;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelKt;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.ui.browser.BuyingSteps;
import com.peltenor.peltenor.ui.browser.GiftScheduledDeliveryActivity;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.peltenor.peltenor.ui.browser.SendFriendRecipientDetailsActivity;
import com.peltenor.stub.backend.StubBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Random;

/**
 * Job: personalise a gift. The personalising screen leads to the media upload or straight to the
 * recipient; a video taken on the upload screen is uploaded to the backend in parts and is the gift's
 * media, which the draft order at the backend names, whether the gift is sent now or on a date.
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
    public void aVideoGiftSentNowNamesTheVideoInTheDraftOrder() throws Exception {
        StubBackend.setConfig("feature_scheduled_delivery", false);
        try {
            giftWithAVideo(false);
        } finally {
            StubBackend.setConfig("feature_scheduled_delivery", true);
        }
    }

    @Test
    public void aScheduledVideoGiftNamesTheVideoInTheDraftOrder() throws Exception {
        giftWithAVideo(true);
    }

    @Test
    public void aVideoTheBackendRefusesShowsTheUploadFailed() throws Exception {
        StubBackend.refuseMediaUploads();
        try {
            GiftUploadMediaActivity upload = recordVideo(new byte[]{1, 2, 3, 4});
            assertEquals(View.VISIBLE, upload.binding.videoFailedContainer.getRoot().getVisibility());
            assertFalse(upload.binding.continueButton.isEnabled());
        } finally {
            StubBackend.reset();
        }
    }

    /**
     * From the launcher a signed-in buyer sends a gift with a video over 5 MiB taken on the upload
     * screen; the backend holds its bytes, sent in two parts, and the draft order names it.
     */
    private static void giftWithAVideo(boolean scheduled) throws Exception {
        byte[] bytes = new byte[5 * 1024 * 1024 + 1000];
        new Random(36).nextBytes(bytes);
        GiftUploadMediaActivity upload = recordVideo(bytes);
        String videoUid = PeltenorApplication.from(upload).privacyState.giftDescriptorCache.getMediaDto().getUid();
        assertArrayEquals(bytes, StubBackend.mediaBytes(videoUid));
        assertEquals(2, StubBackend.mediaPartCount(videoUid));
        assertTrue(upload.binding.continueButton.isEnabled());

        upload.binding.continueButton.performClick();
        SendFriendRecipientDetailsActivity recipient = BuyingSteps.next(upload, SendFriendRecipientDetailsActivity.class);
        recipient.binding.giftThemeRecipientName.setText("Jane");
        recipient.binding.giftThemeRecipientEmail.setText("jane@example.com");
        recipient.binding.giftThemeButtonContinue.performClick();
        Activity beforePayment = recipient;
        if (scheduled) {
            GiftScheduledDeliveryActivity delivery = BuyingSteps.next(recipient, GiftScheduledDeliveryActivity.class);
            delivery.binding.continueButton.performClick();
            beforePayment = delivery;
        }
        PaymentActivity checkout = BuyingSteps.next(beforePayment, PaymentActivity.class);
        for (int i = 0; i < 200 && checkout.viewModel().state.getValue().getModel() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(videoUid, StubBackend.orderMediaUid(checkout.viewModel().getCurrentDraftOrder().getOrderNumber()));
    }

    /**
     * From the launcher a signed-in buyer records a video of these bytes on the upload screen (whose
     * buttons all show a text and do something, with no close icon yet) until its upload ends.
     */
    private static GiftUploadMediaActivity recordVideo(byte[] bytes) throws Exception {
        MainActivity main = BuyingSteps.launcher();
        PeltenorApplication app = PeltenorApplication.from(main);
        app.session.setToken(StubBackend.addCustomer("Ann", "Lee", "ann@example.com", "password123"));
        SKUDetailActivity product = BuyingSteps.openProduct(main, "Coffee House");
        product.binding.sendToFriendButton.performClick();
        PersonalisationOptionActivity personalise = BuyingSteps.next(product, PersonalisationOptionActivity.class);
        BuyingSteps.click(personalise, "personalisation_upload_media");
        GiftUploadMediaActivity upload = BuyingSteps.next(personalise, GiftUploadMediaActivity.class);
        assertNoDeadButton(upload.binding.getRoot());
        assertEquals(View.GONE, upload.binding.cancelImage.getVisibility());

        upload.binding.videoButton.performClick();
        // The user allows the camera the screen asks for.
        ShadowActivity.PermissionsRequest asked = shadowOf(upload).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        upload.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent capture = shadowOf(upload).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        File video = new File(app.getFilesDir(), "message.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes);
        }
        shadowOf(upload).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        for (int i = 0; i < 500 && !upload.binding.continueButton.isEnabled() && upload.binding.videoFailedContainer.getRoot().getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return upload;
    }

    /** Each button that shows has a text and something to do on a tap. */
    private static void assertNoDeadButton(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) assertNoDeadButton(((ViewGroup) view).getChildAt(i));
        } else if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            assertFalse(view.toString(), ((Button) view).getText().toString().isEmpty());
            assertNotNull(view.toString(), shadowOf(view).getOnClickListener());
        }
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
        // Remote switches off (no GIF option).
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

    /** Coming back to the upload screen with a video already uploaded: the buyer can go on with it. */
    @Test
    public void anUploadedVideoKeptFromBeforeCanBeGoneOnWith() {
        PeltenorApplication app = (PeltenorApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        SKU sku = sku();
        app.privacyState.giftDescriptorCache = new GiftDescriptorCache();
        app.privacyState.giftDescriptorCache.setMediaDto(new GiftMediaVideoDto());
        Intent intent = new Intent(app, GiftUploadMediaActivity.class)
                .putExtra("INTENT_EXTRA_SKU", sku)
                .putExtra("INTENT_EXTRA_SKU_THEME", ThemeUiModelKt.toThemeUiModel(sku.getFirstTheme()))
                .putExtra("INTENT_EXTRA_SKU_DENOMINATION", denomination());

        GiftUploadMediaActivity upload = Robolectric.buildActivity(GiftUploadMediaActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, upload.binding.cancelImage.getVisibility());
        assertTrue(upload.binding.continueButton.isEnabled());
    }
}
