package app.sdk;

import android.view.View;

import au.com.peltenor.settings.ChangeRegionActivity;
import au.com.peltenor.settings.ChangeRegionTaskKt;
import au.com.peltenor.settings.ChangeRegionViewModel;

import com.peltenor.peltenor.PeltenorApplication;

/**
 * The change-region screen's set-region button: nothing to change when the chosen region is the
 * app's region already (the screen closes); otherwise the spinner shows and the view model changes
 * the region.
 */
public final class ChangeRegionClickListener implements View.OnClickListener {
    public final ChangeRegionActivity activity;

    public ChangeRegionClickListener(ChangeRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String code = activity.getViewModel().getCountryCode();
        // The same region changes nothing, so the screen just closes with no spinner and no
        // view-model work.
        if (code.equals(((PeltenorApplication) activity.getApplicationContext()).getRegionCode())) {
            activity.finish();
        } else {
            // Progress is shown before the change starts, because it runs in the view model's scope.
            activity.showProgress(true);
            ChangeRegionViewModel viewModel = activity.getViewModel();
            // The screen stays open while the change runs, and the cancelable spinner can be
            // dismissed with back without stopping it.
            ChangeRegionTaskKt.changeRegion(viewModel, code);
        }
    }
}
