/*
 * Handles two kinds of events for the sign-up onboarding fragment, chosen by eventKind. Kind 0
 * maps onboarding events to pager pages 1 through 4 with smooth scrolling. On finish it instead
 * marks the config as finished and launches an AuthSubmitter in the onboarding view model's scope.
 * Any other kind turns an API result into a sign-up success or failure posted to the config's
 * signUpResult. Both branches return Unit.
 */
package app.sdk;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

public final class PagerEventHandler implements Function1 {
    public final int eventKind;
    public final SignUpOnboardingFragment viewModel;

    public PagerEventHandler(SignUpOnboardingFragment viewModel, int eventKind) {
        this.eventKind = eventKind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (eventKind) {
            // Event types not matched below are ignored, and the pager stays on its current page.
            case 0:
                OnboardingEvent obj = (OnboardingEvent) o;
                boolean z = obj instanceof EmptyContext2;
                SignUpOnboardingFragment fragment = viewModel;
                if (z) {
                    ViewPager2 viewPager = (ViewPager2) fragment.getBinding().viewPager;
                    viewPager.setCurrentItem(1, true);
                } else if (obj instanceof Singleton) {
                    ViewPager2 viewPager = (ViewPager2) fragment.getBinding().viewPager;
                    viewPager.setCurrentItem(2, true);
                } else if (obj instanceof ShowThirdPage) {
                    ViewPager2 viewPager = (ViewPager2) fragment.getBinding().viewPager;
                    viewPager.setCurrentItem(3, true);
                } else if (obj instanceof ShowFourthPage) {
                    ViewPager2 viewPager = (ViewPager2) fragment.getBinding().viewPager;
                    viewPager.setCurrentItem(4, true);
                } else if (obj instanceof FinishOnboarding) {
                    ((ConfigViewModel) fragment.configViewModel.getValue()).finished.setValue(Boolean.TRUE);
                    OnboardingViewModel onboarding = fragment.getViewModel();
                    CoroutineScope2 lifecycleOrViewModelScope = ActivityInjectionHelper
                            .getViewModelScope(onboarding);
                    ActivityInjectionHelper.launch(lifecycleOrViewModelScope, null, null,
                            new AuthSubmitter(onboarding, (Continuation2) null), 3);
                }
                return UnitValue.INSTANCE;
            default:
                ApiResult event = (ApiResult) o;
                // A null result is ignored entirely.
                if (event != null) {
                    SignUpOnboardingFragment fragment2 = viewModel;
                    ConfigViewModel config = (ConfigViewModel) fragment2.configViewModel.getValue();
                    OnboardingViewModel onboardingViewModel = fragment2.getViewModel();
                    // The onboarding view model's hasError value is copied into whichever outcome
                    // is posted.
                    boolean isSkipped = onboardingViewModel.hasError;
                    boolean isGoogleAuth = event instanceof ApiError;
                    LiveDataSource liveDataSource = config.signUpResult;
                    if (isGoogleAuth) {
                        // An ApiError carries an ErrorBody, which goes into the failure along with
                        // the hasError value.
                        ErrorBody errorBody = (ErrorBody) ((ApiError) event).value;
                        liveDataSource.setValue(new SignUpFailure(errorBody, isSkipped));
                    } else {
                        // A result that is neither ApiError nor ApiSuccess throws
                        // IllegalSizeException.
                        if (!(event instanceof ApiSuccess)) {
                            throw new IllegalSizeException();
                        }
                        liveDataSource.setValue(new SignUpSuccess(isSkipped));
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
