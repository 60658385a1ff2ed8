package app.sdk;

import android.widget.Button;
import android.widget.CompoundButton;

import au.com.peltenor.settings.ChangeRegionActivity;

/** The region terms check box: the set-region button is enabled only while the terms are accepted. */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChangeRegionActivity activity;
    public final int kind;

    public TermsCheckedListener(ChangeRegionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Runs on every change, so the button follows the box both ways: unchecking disables it again.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ((Button) activity.getBinding().button).setEnabled(isChecked);
    }
}
