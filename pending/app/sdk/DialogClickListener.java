/*
 * Routes a dialog button click to one of several screens, chosen by an integer kind fixed at
 * construction and an untyped target cast to the type that kind expects. Kinds 0 to 4 are handled
 * inline, and any other kind forwards to ScanActivity.r. The clicked index n matters only to kind
 * 3, kind 4 and the default branch.
 */
package app.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.browser.SKUDetailActivity;
import com.stripe.android.stripecardscan.scanui.ScanActivity;

import java.io.File;

public final class DialogClickListener
implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target must be an instance of the class that matches kind, or the cast in onClick throws
     * ClassCastException.
     */
    public DialogClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Object object = this.target;
        switch (this.kind) {
            default: {
                ScanActivity.r((ScanActivity)object, dialogInterface, n);
                break;
            }
            case 4: {
                ((MultiActionHandler)object).invoke(dialogInterface, n);
                break;
            }
            case 3: {
                int marker = SKUDetailActivity.stableFlag;
                SKUDetailActivity activity = (SKUDetailActivity)object;
                // Item 0 starts a camera capture that writes to Images/photo_taken.jpg under the
                // app's files directory, item 1 opens the image picker, and other indices do
                // nothing.
                if (n == 0) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    try {
                        File file = new File(activity.getFilesDir(), "Images");
                        // mkdirs creates the Images folder on first use so the capture target has
                        // a parent directory.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        file = new File(file, "photo_taken.jpg");
                        // The file Uri is stored in photoUriState before launch, and every capture
                        // reuses the same file name.
                        activity.photoUriState.update(Uri.fromFile(file));
                        intent.putExtra("output", FileProvider.d(activity.getApplicationContext(), file));
                        activity.startActivityForResult(intent, 0);
                    }
                    catch (ActivityNotFoundException activityNotFoundException) {
                        // no app can handle the capture intent
                    }
                    // If no app handles the capture intent, the exception is swallowed and the
                    // dialog simply closes, with photoUriState already updated.
                    break;
                }
                if (n != 1) break;
                activity.openImagePicker();
                break;
            }
            // Records that the disclaimer was accepted by setting KEY_DISCLAIMER to true in a
            // private preferences file, applied asynchronously.
            case 2: {
                int marker = MainActivity.NO_RESOURCE;
                ((ApiClient)object).context.getSharedPreferences("GROUP_PELTENOR_UI", 0).edit().putBoolean("KEY_DISCLAIMER", true).apply();
                break;
            }
            case 1: {
                ((ConfigViewModel)((EnableBiometricsFragment)object).viewModel.getValue()).confirm();
                break;
            }
            case 0: {
                // Requests the camera permission with request code 123, which the activity's
                // permission result callback receives.
                PermissionHelper.requestPermissions((Activity)object, new String[]{"android.permission.CAMERA"}, 123);
            }
        }
    }
}
