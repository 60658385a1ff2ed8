package app.sdk;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import au.com.peltenor.settings.ChangeRegionActivity;

import com.peltenor.appconfig.remote.RegionConfigState;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.MainActivity;

/**
 * The change-region screen's observers. 0: the new region's config is loaded, so the app restarts
 * from its launcher screen with it (the back stack is cleared and this screen finishes).
 * 1: the region could not be loaded, so the spinner goes and the error is shown.
 */
public final class RegionObserver implements Observer<Object> {
    public final ChangeRegionActivity activity;
    public final int kind;

    public RegionObserver(ChangeRegionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Null values are ignored for both kinds.
        if (value == null) {
            return;
        }
        if (kind == 0) {
            RegionConfigState.RegionConfig config = (RegionConfigState.RegionConfig) value;
            Intent intent = MainActivity.createIntent(activity);
            // NEW_TASK with CLEAR_TASK removes every screen of the old region, so the main screen
            // starts a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The country code goes with the intent so the main screen starts in the new region.
            intent.putExtra("INTENT_EXTRA_REGION_CODE", config.getCountryCode());
            activity.startActivity(intent);
            activity.finish();
        } else {
            // The spinner is hidden first, so the screen stays usable after the error.
            activity.showProgress(false);
            Toast.makeText(activity, R.string.default_error_message, Toast.LENGTH_LONG).show();
        }
    }
}
