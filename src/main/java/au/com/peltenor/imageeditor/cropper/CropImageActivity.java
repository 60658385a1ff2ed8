/*
 * Hosts a uCrop fragment that crops an image to a fixed 452:280 ratio and returns the cropped
 * file's Uri to the caller. onCreate reads a UriHolder from the "config" extra for the source Uri
 * and the colours, creates a temporary JPEG in the cache's cropper folder as the output, builds
 * the crop options and adds the fragment. The toolbar check item asks the fragment to crop, and
 * uCrop reports back through onCropFinish, which sets RESULT_OK with the output Uri, or just
 * finishes on error. The close icon finishes with no result.
 */
package au.com.peltenor.imageeditor.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.peltenor.peltenor.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;

import java.io.File;
import java.io.IOException;

import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.BlendModeCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import app.sdk.UriHolder;

public final class CropImageActivity extends AppCompatActivity implements UCropFragmentCallback
{
    public Toolbar toolbar;
    /**
     * Tint for the title, the close icon and the check icon; onCreateOptionsMenu reads it as well
     * as onCreate.
     */
    public int textColor;
    public int backgroundColor;
    public UCropFragment fragment;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        this.toolbar = findViewById(R.id.toolbar);

        UriHolder configs = getIntent().getParcelableExtra("config");
        // Without a config there is no source image, so the layout stays unstyled and no fragment
        // is added.
        if (configs == null) return;

        textColor = configs.textColor;
        backgroundColor = configs.backgroundColor;

        /* create the output uri */
        File outputDir = new File(getCacheDir(), "cropper");
        // createTempFile needs the folder to exist, so it is created on first use.
        if (!outputDir.exists()) outputDir.mkdir();
        File outputFile = null;
        try {
            // Each crop gets its own uniquely named file, so a new crop does not overwrite an
            // earlier output.
            outputFile = File.createTempFile("IMG_", ".jpg", outputDir);
        } catch (IOException e) {
            // rethrow throws the IOException itself, unchecked, so onCreate needs no throws
            // clause; the returned type only lets this line read as a throw.
            throw rethrow(e);
        }
        Uri outputUri = Uri.fromFile(outputFile);

        /* build the ucrop object */
        float aspectX = 452f, aspectY = 280f;
        UCrop uCrop = UCrop.of(configs.uri, outputUri);
        uCrop = uCrop.withAspectRatio(aspectX, aspectY);
        // Capping the output at 452 by 280 pixels matches the ratio, so larger selections are
        // scaled down to fit that box.
        uCrop = uCrop.withMaxResultSize((int) aspectX, (int) aspectY);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(95);
        options.setHideBottomControls(true);
        // With freestyle off, the crop frame stays locked to the 452:280 ratio.
        options.setFreeStyleCropEnabled(false);
        options.setStatusBarColor(backgroundColor);
        options.getOptionBundle().putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(this, R.color.black));
        uCrop = uCrop.withOptions(options);
        // The fragment is built from the extras that uCrop would put on its own activity Intent,
        // so the source, output, ratio, size and options all travel in one Bundle.
        fragment = UCropFragment.newInstance(uCrop.getIntent(this).getExtras());

        Window window = getWindow();
        window.setStatusBarColor(backgroundColor);

        View toolbar_title = toolbar.findViewById(R.id.toolbar_title);
        TextView toolbarTitleView = (TextView) toolbar_title;
        toolbar.setBackgroundColor(backgroundColor);
        toolbarTitleView.setTextColor(textColor);
        Drawable closeIcon = ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_close_24dp);
        if (closeIcon != null)
        {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same icon resource.
            closeIcon.mutate();
            closeIcon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(textColor, BlendModeCompat.SRC_ATOP));
            toolbar.setNavigationIcon(closeIcon);
        }

        // The title is shown by the custom TextView, so the action bar's own title is turned off
        // below.
        setSupportActionBar(toolbar);
        toolbarTitleView.setText(getString(R.string.crop_image_title));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment, "UCropFragment");
        transaction.commit();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Cropping is started only while the fragment is attached; the result arrives later
        // through onCropFinish.
        if (item.getItemId() == R.id.menu_crop)
        {
            if (fragment.isAdded())
            {
                fragment.cropAndSaveImage();
            }
        } else if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_crop_image, menu);
        MenuItem checkMenuItem = menu.findItem(R.id.menu_crop);
        Drawable checkIcon = ContextCompat.getDrawable(this, R.drawable.ic_check_24dp);
        if (checkIcon != null)
        {
            // Mutated for the same reason as the close icon, before it is tinted with textColor.
            checkIcon.mutate();
            checkIcon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(textColor, BlendModeCompat.SRC_ATOP));
            checkMenuItem.setIcon(checkIcon);
        }
        return true;
    }

    @Override
    public final void loadingProgress(boolean b)
    {
        /* not used */
    }

    @Override
    public final void onCropFinish(UCropFragment.UCropResult uCropResult)
    {
        if (uCropResult == null) return;
        // Any other result code leaves the activity open.
        switch (uCropResult.mResultCode)
        {
            case RESULT_OK -> {
                // The output Uri is read from the result Intent and points at the temp file
                // created in onCreate.
                Uri value = UCrop.getOutput(uCropResult.mResultData);
                Intent resultIntent = new Intent();
                resultIntent.setData(value);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
            case UCrop.RESULT_ERROR -> finish();
        }
    }

    /* rethrows a checked exception unchanged, without wrapping it */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so a checked exception leaves with no declared throws; at
        // the call site, T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
