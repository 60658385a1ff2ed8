package com.peltenor.peltenor.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.peltenor.flowcore.common.model.SKU;
import com.peltenor.flowcore.common.model.SkuDesignTemplate;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel;
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModelType;
import com.peltenor.stub.backend.StubBackend;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;

import java.io.File;
import java.util.ArrayList;

import au.com.peltenor.imageeditor.cropper.CropImageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job: crop a picture for a personalised theme. On the SKU page a template's photo is picked, the
 * cropper opens on it, and the cropped picture becomes the template's image.
 */
@RunWith(RobolectricTestRunner.class)
public class CropImageJobTest {
    @BeforeClass
    public static void startBackend() {
        StubBackend.start();
    }

    @Test
    public void aPickedPhotoIsCroppedOntoTheTemplate() throws Exception {
        SKU sku = GiftFixtures.sku();
        sku.description = "A gift card for every occasion.";
        SkuDesignTemplate template = new SkuDesignTemplate();
        template.uid = "template-1";
        template.imagePreview = "http://127.0.0.1:18080/images/template.png";
        template.imageFrame = "http://127.0.0.1:18080/images/frame.png";
        sku.templates = new ArrayList<>();
        sku.templates.add(template);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SKUDetailActivity.class).putExtra("INTENT_EXTRA_SKU", sku);
        SKUDetailActivity page = Robolectric.buildActivity(SKUDetailActivity.class, intent).setup().get();
        int position = 0;
        while (!"template-1".equals(((ThemeUiModel) page.themeAdapter.items.get(position)).getUid())) position++;
        page.onThemeSelected(position);
        page.onThemeClick((ThemeUiModel) page.themeAdapter.items.get(position), position);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(page);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        File photo = new File(page.getCacheDir(), "photo.jpg");
        photo.createNewFile();
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(2, crop.requestCode);

        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        assertNotNull(cropper.getSupportFragmentManager().findFragmentByTag("UCropFragment"));
        Uri cropped = Uri.fromFile(new File(page.getCacheDir(), "cropped.jpg"));
        cropper.onCropFinish(new UCropFragment.UCropResult(Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped)));
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());

        shadow.receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        ThemeUiModelType.Template type = (ThemeUiModelType.Template) page.viewModel.selectedTheme.getType();
        assertEquals(cropped, type.getCroppedImageUri());
    }
}
