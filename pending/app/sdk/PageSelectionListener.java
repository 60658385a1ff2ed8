/*
 * Listens for page changes on the onboarding pager, and when index 4 is selected it turns user
 * input back on for the fragment's ViewPager2, reached through its view binding.
 */
package app.sdk;

import androidx.viewpager2.widget.ViewPager2;

public final class PageSelectionListener extends Zg2 {
    public final SignUpOnboardingFragment binding;
    public final OnboardingPager pager;

    public PageSelectionListener(OnboardingPager onboardingPager, SignUpOnboardingFragment signUpOnboardingFragment) {
        this.pager = onboardingPager;
        this.binding = signUpOnboardingFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        this.pager.getClass();
        // Swiping is enabled again once page 4 is selected.
        if (i == 4) {
            ViewPager2 viewPager2 = (ViewPager2) this.binding.getViewBinding().viewPager;
            // No other index changes the input state in this listener.
            viewPager2.setUserInputEnabled(true);
        }
    }
}
