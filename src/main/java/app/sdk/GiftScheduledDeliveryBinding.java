package app.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** The views of activity_gift_scheduled_delivery, as GiftScheduledDeliveryActivity binds them. */
public final class GiftScheduledDeliveryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bottomView;
    public final Button continueButton;
    public final TextView defaultTextView;
    public final TextView resultTextView;
    public final SwitchMaterial scheduleSwitch;
    public final View backOverlay;
    public final ScrollView scrollView;
    public final Spinner timeSpinner;
    /**
     * This is a nested binding, not a view; the selected item's views are reached through it.
     */
    public final SelectedSkuBinding selectedSku;
    public final Spinner timezoneSpinner;
    public final TextView timezoneTitleView;

    /**
     * Nothing is checked for null here. The caller passes the views in this order, and the two
     * Spinners and the TextViews can be swapped without a compile error.
     */
    public GiftScheduledDeliveryBinding(ConstraintLayout rootView, View bottomView, Button continueButton,
            TextView defaultTextView, TextView resultTextView, SwitchMaterial scheduleSwitch, View backOverlay,
            ScrollView scrollView, Spinner timeSpinner, SelectedSkuBinding selectedSku, Spinner timezoneSpinner,
            TextView timezoneTitleView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.continueButton = continueButton;
        this.defaultTextView = defaultTextView;
        this.resultTextView = resultTextView;
        this.scheduleSwitch = scheduleSwitch;
        this.backOverlay = backOverlay;
        this.scrollView = scrollView;
        this.timeSpinner = timeSpinner;
        this.selectedSku = selectedSku;
        this.timezoneSpinner = timezoneSpinner;
        this.timezoneTitleView = timezoneTitleView;
    }

    /**
     * The screen's content is this root; every other field is only a reference to a view that is
     * already bound.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
