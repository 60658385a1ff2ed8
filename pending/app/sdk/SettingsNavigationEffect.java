/*
 * Collects settings effects for a BrowserFragment and turns each one into a UI action. The actions
 * are opening the change-region screen with a slide transition, updating the region loading state,
 * navigating to a FAQ or other deep link through the navigation controller, selecting a tab, or
 * opening an external URL with ACTION_VIEW. Each handled effect returns UnitValue, and an effect
 * of any other type throws IllegalSizeException.
 */
package app.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import au.com.peltenor.settings.ChangeRegionActivity;

import com.google.android.material.tabs.TabLayout;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;

public final class SettingsNavigationEffect implements FlowEmitter {
    public final BrowserFragment fragment;

    public SettingsNavigationEffect(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        BaseEffect baseEffect = (BaseEffect) obj;
        // OpenChangeRegion is matched by equality with its single instance; the other effects are
        // matched by type.
        boolean areEqual = Checks.areEqual(baseEffect, OpenChangeRegion.INSTANCE);
        BrowserFragment browserFragment = this.fragment;
        if (areEqual) {
            int i = ChangeRegionActivity.DEFAULT_MODE;
            FragmentActivity activity = browserFragment.requireActivity();
            Checks.checkNotNullExpressionValue(activity, "requireActivity(...)");
            EmptyResult mode = EmptyResult.INSTANCE;
            Intent intent = new Intent(activity, ChangeRegionActivity.class);
            intent.putExtra("INTENT_EXTRA_CHANGE_REGION_MODE", mode);
            browserFragment.startActivity(intent);
            // overridePendingTransition must follow startActivity to replace the default animation
            // for that launch.
            browserFragment.requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (baseEffect instanceof ShowLoading) {
            ShowLoading showLoading = (ShowLoading) baseEffect;
            browserFragment.setRegionLoading(showLoading.region, showLoading.loading);
            // After the loading flag is set, the application's cached privacy value is cleared.
            Context context = browserFragment.requireContext();
            int flags = PeltenorApplication.DEFAULT_FLAGS;
            ((PeltenorApplication) context.getApplicationContext()).privacyState.cachedValue = null;
        } else if (baseEffect instanceof OpenLayerFaqLink) {
            NavigationController navigationController = BoundsChecker.findNavigationController(browserFragment);
            Uri uri = Uri.parse(((OpenLayerFaqLink) baseEffect).deeplinkUri);
            Checks.checkNotNullExpressionValue(uri, "parse(...)");
            navigationController.getClass();
            // Both link effects build the same NavigationRequest from a parsed Uri; only the FAQ
            // branch runs the parsed Uri through the not-null check.
            navigationController.navigate(new NavigationRequest(uri, null, null, 10), null);
        } else if (baseEffect instanceof SelectTabAtPositionAction) {
            SearchBinding binding = browserFragment.getBinding();
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(((SelectTabAtPositionAction) baseEffect).tabPosition);
            // getTabAt returns null for an out-of-range position, and then nothing is selected.
            if (tabAt != null) {
                tabAt.select();
            }
        } else if (baseEffect instanceof OpenDeepLink) {
            NavigationController navigationController = BoundsChecker.findNavigationController(browserFragment);
            Uri uri = Uri.parse(((OpenDeepLink) baseEffect).url);
            navigationController.navigate(new NavigationRequest(uri, null, null, 10), null);
        } else if (baseEffect instanceof OpenExternalUrl) {
            // The VIEW intent names no target class, so the system picks a handler for the URL.
            browserFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((OpenExternalUrl) baseEffect).url)));
        } else {
            // An effect type not listed above ends the collection with this exception.
            throw new IllegalSizeException();
        }
        return UnitValue.INSTANCE;
    }
}
