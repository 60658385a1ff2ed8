package app.sdk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import au.com.peltenor.ui.guestCheckout.GuestInfoFragment;
import au.com.peltenor.ui.guestCheckout.GuestSignInFragment;

/**
 * The pages of a tabbed screen; kind 1 is guest checkout: continue as a guest (tab 1) or sign in
 * (tab 2).
 */
public final class TabFragmentAdapter extends FragmentStateAdapter {
    public final int kind;

    public TabFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
    }

    @Override
    public Fragment createFragment(int position) {
        // kind is not read here. Position 0 is the guest form, and every other position is
        // sign-in.
        return position == 0 ? new GuestInfoFragment() : new GuestSignInFragment();
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, matching the two fragments above.
        return 2;
    }
}
