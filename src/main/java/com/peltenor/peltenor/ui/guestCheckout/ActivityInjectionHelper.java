package com.peltenor.peltenor.ui.guestCheckout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peltenor.peltenor.R;

/**
 * Guest checkout's tab titles (kind 24; app.sdk's ActivityInjectionHelper of the same name is the
 * injector's helper): the first tab continues as a guest, the second signs in.
 */
public final class ActivityInjectionHelper implements TabLayoutMediator.TabConfigurationStrategy {
    public final GuestCheckoutActivity activity;
    public final int kind;

    public ActivityInjectionHelper(GuestCheckoutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * TabLayoutMediator calls this for each page when it attaches and again when the adapter's
     * data changes; titles come from the activity's resources, so they follow its locale.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position 0 gets the first title; every other position gets the second.
        if (position == 0) {
            tab.setText(activity.getString(R.string.classic_android_buying_flow_guest_flow_guest_checkout_tab_1_title));
        } else {
            tab.setText(activity.getString(R.string.classic_android_buying_flow_guest_flow_guest_checkout_tab_2_title));
        }
    }
}
