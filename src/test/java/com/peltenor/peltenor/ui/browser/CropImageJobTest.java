package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.stub.backend.StubBackend;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.UCropView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import au.com.peltenor.imageeditor.cropper.CropImageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: crop a picture for a personalised design. On the page of a shop product with a design
 * template, the template is tapped, a photo is picked, the cropper crops it, and the cropped
 * picture, saved as a design on the backend, becomes the template's image in the design carousel;
 * bought, the draft order's theme is that design.
 */
@RunWith(RobolectricTestRunner.class)
public class CropImageJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aPickedPhotoIsCroppedOntoTheTemplate() throws Exception {
        SKUDetailActivity page = PromotionActivityTest.openProduct("Book Nook");
        RecyclerView carousel = page.findViewById(R.id.theme_recycler_view);
        // Laid out so child 0 exists to be tapped. Item 0 must be the template "sku-books-photo",
        // since that is the one the tap targets.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 1080, 600);
        assertEquals("sku-books-photo", ((ThemeUiModel) page.themeAdapter.items.get(0)).getUid());
        carousel.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second entry of the dialog's list, position 1, is the one that opens the photo
        // chooser checked below.
        dialog.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(page);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        File photo = new File(page.getCacheDir(), "photo.jpg");
        // A real 452×280 JPEG written with ImageIO, so the cropper has a file it can decode.
        ImageIO.write(new BufferedImage(452, 280, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Answers the chooser as a picker would, with the photo's file Uri. That makes the page
        // start the cropper.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());

        // The cropper loads the picked photo; Robolectric's stand-in graphics can't do its crop geometry,
        // so the crop it reports is handed to the screen as uCrop's fragment does, with its output file.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        UCropView cropView = (UCropView) cropper.fragment.getView();
        // The photo decodes asynchronously. This polls up to 200 × 25 ms for the drawable.
        for (int i = 0; i < 200 && cropView.getCropImageView().getDrawable() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the cropper did not load the photo", cropView.getCropImageView().getDrawable());
        // The output Uri comes from the fragment's arguments, the file the page told the cropper
        // to write.
        Uri cropped = cropper.fragment.getArguments().getParcelable(UCrop.EXTRA_OUTPUT_URI);
        cropper.onCropFinish(new UCropFragment.UCropResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped)));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // No crop is drawn here (see above), so the output file gets the photo's bytes.
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);

        // The page gets the cropper's own result intent, exactly as it set it.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // A non-null promo code means the design was saved on the backend. This waits up to about
        // 5 s for it.
        for (int i = 0; i < 200 && page.viewModel.getPromoCode() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ThemeUiModelType.Template template = (ThemeUiModelType.Template) ((ThemeUiModel) page.themeAdapter.items.get(0)).getType();
        assertEquals(cropped, template.getPersonalisedImageUri());

        // Bought, the draft order's theme is the design the backend saved, its image the cropped photo.
        PeltenorApplication.from(page).session.setToken(StubBackend.addCustomer("Ann", "Lee", "crop@example.com", "password123"));
        page.binding.buyForYourselfButton.performClick();
        PaymentActivity checkout = BuyingSteps.next(page, PaymentActivity.class);
        // The draft order is created asynchronously; this waits up to about 5 s for it.
        for (int i = 0; i < 200 && checkout.viewModel().getCurrentDraftOrder() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String design = StubBackend.orderThemeUid(checkout.viewModel().getCurrentDraftOrder().getOrderNumber());
        // Because the output file was overwritten with the photo, the backend's design image must
        // match the photo byte for byte.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), StubBackend.designImage(design));
    }
}
