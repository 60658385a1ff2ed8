/*
 * Fragment that hosts the sign-up steps: it inflates a layout with a pager, tabs and a toolbar,
 * shows a country flag from the config view model's region, and drives the pager from code, since
 * swiping is turned off. Two view models are resolved lazily through providers built on this
 * fragment; the onboarding model is observed for two results and has its fields reset when the
 * view is destroyed. The decor view gets the light status bar flag while the view exists, and the
 * flag is cleared again on destroy. Back handling steps the pager back one page, and on the first
 * page it resets the fields instead.
 */
package app.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peltenor.peltenor.R;

public final class SignUpOnboardingFragment extends Fragment implements MarkerInterface {
    public ItemBinding binding;
    public final Bus onboardingViewModelLazy;

    /**
     * Each Bus receives its view model class and three providers: kinds 0, 2, 1 for onboarding and
     * 3, 5, 4 for config, in argument order.
     */
    public SignUpOnboardingFragment() {
        ActivityViewModelProvider2 factoryProducer;
        ActivityViewModelProvider2 extrasProducer;
        ActivityViewModelProvider2 storeProducer;
        KClass onboardingClass = Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
        storeProducer = new ActivityViewModelProvider2(this, 0);
        extrasProducer = new ActivityViewModelProvider2(this, 1);
        factoryProducer = new ActivityViewModelProvider2(this, 2);
        this.onboardingViewModelLazy = new Bus(onboardingClass, storeProducer, factoryProducer, extrasProducer);
        this.configViewModelLazy = new Bus(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), new ActivityViewModelProvider2(this, 3), new ActivityViewModelProvider2(this, 5), new ActivityViewModelProvider2(this, 4));
    }

    /**
     * Resolves the onboarding view model through the Bus on first use.
     */
    public final OnboardingViewModel getViewModel() {
        return (OnboardingViewModel) this.onboardingViewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates without attaching, because the fragment returns the root for the framework to
        // attach.
        View inflate = layoutInflater.inflate(R.layout.fragment_signup_onboarding_root, viewGroup, false);
        // flag holds the id currently being looked up, so a missing child is named in the
        // exception below.
        int flag = R.id.pager;
        ViewPager2 pager = (ViewPager2) ViewBinder.findChildViewById(R.id.pager, inflate);
        if (pager != null) {
            flag = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBinder.findChildViewById(R.id.tab_layout, inflate);
            if (tabLayout != null) {
                flag = R.id.toolbar;
                View findChildViewById = ViewBinder.findChildViewById(R.id.toolbar, inflate);
                if (findChildViewById != null) {
                    ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    this.binding = new ItemBinding(relativeLayout, pager, tabLayout, bind, 3);
                    // Runs after the binding is set on the line above, because getBinding throws
                    // until then.
                    BoundsChecker.loadFlag((ShapeableImageView) ((ToolbarBinding) getBinding().toolbarBinding).flag, ((ConfigViewModel) this.configViewModelLazy.getValue()).regionSource.getRegionConfig().getCountryCode());
                    ((Toolbar) ((ToolbarBinding) getBinding().toolbarBinding).toolbar).setTitle(R.string.register_sign_up);
                    androidx.fragment.app.FragmentActivity requireActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    Toolbar toolbar = (Toolbar) ((ToolbarBinding) getBinding().toolbarBinding).toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                    CallUtils.setupActivityToolbar(requireActivity, toolbar);
                    androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
                    Lifecycle lifecycle = getLifecycle();
                    SignUpPagerAdapter signUpPagerAdapter = new SignUpPagerAdapter(childFragmentManager, lifecycle, 0);
                    ((ViewPager2) getBinding().pager).setAdapter(signUpPagerAdapter);
                    ((ViewPager2) getBinding().pager).setUserInputEnabled(false);
                    ((ViewPager2) getBinding().pager).registerOnPageChangeCallback(new PageSelectionListener(signUpPagerAdapter, this));
                    // The mediator keeps the tabs in step with the pager's pages and selection,
                    // and TabStrategy 7 configures each tab.
                    new TabLayoutMediator((TabLayout) getBinding().tabLayout, (ViewPager2) getBinding().pager, new TabStrategy(7)).attach();
                    // Both observers are bound to the view lifecycle, so they stop receiving
                    // updates when the view is destroyed.
                    getViewModel().resultView.observe(getViewLifecycleOwner(), new ObserverAdapter(new SignUpCallback(this, 0), 12));
                    getViewModel().stateC.observe(getViewLifecycleOwner(), new ObserverAdapter(new SignUpCallback(this, 1), 12));
                    Window window = requireActivity().getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                    // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, asking for dark status bar icons;
                    // this call replaces every other visibility flag on the decor view.
                    window.getDecorView().setSystemUiVisibility(8192);
                    RelativeLayout root = (RelativeLayout) getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when a required child is missing; flag holds the id that was not found.
        String resourceName = inflate.getResources().getResourceName(flag);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // -8193 has every bit set except 8192, so only the light status bar flag is cleared and
        // the other flags stay.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (-8193));
        getViewModel().resetFields();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes to make room for the keyboard.
        requireActivity().getWindow().setSoftInputMode(16);
    }

    /**
     * Returns true only on the first page, after resetting the fields; otherwise it moves one page
     * back and returns false, e.g. page 2 goes to page 1.
     */
    public final boolean handleBackPressed() {
        if (((ViewPager2) getBinding().pager).getCurrentItem() == 0) {
            getViewModel().resetFields();
            return true;
        }
        ((ViewPager2) getBinding().pager).setCurrentItem(((ViewPager2) getBinding().pager).getCurrentItem() - 1);
        return false;
    }

    public final Bus configViewModelLazy;

    /**
     * Throws an uninitialized-property error if called before onCreateView sets the binding; the
     * trailing throw is never reached.
     */
    public final ItemBinding getBinding() {
        ItemBinding itemBinding = this.binding;
        if (itemBinding != null) {
            return itemBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
