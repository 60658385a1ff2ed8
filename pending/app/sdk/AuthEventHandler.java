/*
 * Kotlin-style one-argument callback bound to an AuthenticatorActivity that turns one kind of
 * authentication-flow emission into UI work, with the kind fixed by the eventType given at
 * construction. Type 0 shows an error dialog, 1 toggles the loading indicator, 2 shows an error
 * body, 3 tracks and opens an AuthScreen, 4 sends user requests to the API client or handles
 * sign-up results, and any other value shows a deactivation notice built from intent extras. The
 * activity's timestamp field is shared state: showing SIGN_UP writes it and SignUpSuccess reads it
 * to log sign-up duration. Every branch that does not throw returns UnitValue.INSTANCE.
 */
package app.sdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import au.com.peltenor.ui.authenticator.AuthenticatorActivity;

import com.peltenor.peltenor.R;
import com.peltenor.peltenor.ui.browser.WebViewActivity;
import com.peltenor.settingsflow.utils.WebLinks;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

/**
 * One instance serves one stream of values, so the activity must build a separate handler per
 * eventType and pass each the matching payload type; a mismatched payload fails with a
 * ClassCastException at the cast in that branch.
 */
public final class AuthEventHandler implements Function1 {
    /**
     * Chooses the switch branch in invoke: 0 to 4 have dedicated cases and every other value,
     * negative ones included, falls to the default deactivation-notice case.
     */
    public final int eventType;
    public final AuthenticatorActivity activity;

    public AuthEventHandler(AuthenticatorActivity activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        final AuthenticatorActivity authenticatorActivity = activity;
        UnitValue unit = UnitValue.INSTANCE;
        String titleRes = null;
        // The payload's cast depends on this value, so p0 must be an ErrorMessageUiModel, Boolean,
        // ErrorBody, AuthScreen, UiEvent2 or String for types 0 to 4 and default respectively.
        switch (eventType) {
            case 0:
                ErrorMessageUiModel errorMessageUiModel = (ErrorMessageUiModel) p0;
                // A null model is ignored and the branch still returns unit, so emitting null
                // clears nothing and shows nothing.
                if (errorMessageUiModel != null) {
                    SwitchPolicy constants = AuthenticatorActivity.constants;

                    String negativeButtonText = errorMessageUiModel.negativeButtonText;
                    CallUtils.showMessageDialog(this.activity, errorMessageUiModel.title, errorMessageUiModel.content, null, errorMessageUiModel.positiveButtonText, null, negativeButtonText, 84);
                }
                return unit;
            case 1:
                Boolean isLoading = (Boolean) p0;
                Checks.checkNotNull(isLoading);
                AuthenticatorActivity activity = authenticatorActivity;
                activity.setLoadingVisible(isLoading);
                return unit;
            case 2:
                ErrorBody errorBody = (ErrorBody) p0;
                AuthenticatorActivity activity1 = authenticatorActivity;
                ActivityHelpers.showError(activity1, errorBody);
                return unit;
            case 3:
                AuthScreen authScreen = (AuthScreen) p0;
                Checks.checkNotNull(authScreen);
                // The screen is reported to the tracker before any navigation, so AuthCompleted
                // and every fragment or web view screen are all counted, even when the activity
                // finishes right after.
                String screenName = ActivityInjectionHelper.screenNameOf(authScreen);
                authenticatorActivity.getTracker().trackScreen(screenName);
                AuthenticatorActivity activity2 = authenticatorActivity;
                if (authScreen instanceof AuthCompleted) {
                    AuthCompleted completed = (AuthCompleted)authScreen;
                    // The activity only returns to its caller when it was opened as an auth
                    // dialog, the completion does not ask for the main screen, and exit-on-back is
                    // off; for example authDialog true, openMain false, exitOnBack false finishes
                    // with RESULT_OK (-1), while openMain true with the same flags goes to the
                    // main screen.
                    if ((Boolean)authenticatorActivity.authDialogLazy.getValue() && !completed.openMain && !(Boolean)authenticatorActivity.exitOnBack.getValue()) {
                        authenticatorActivity.setResult(-1);
                        authenticatorActivity.finish();
                    } else {
                        authenticatorActivity.navigateToMain();
                    }
                } else if (authScreen.equals(AuthScreens.SIGN_IN)) {
                    Fragment fragment = new SignInFragment();
                    ActivityHelpers.showFragment(activity2, fragment, authScreen.screenName());
                } else if (authScreen.equals(AuthScreens.SIGN_UP)) {
                    Fragment fragment = new SignUpOnboardingFragment();
                    Bundle bundle = new Bundle();
                    Intent intent = authenticatorActivity.getIntent();
                    // The gift UUID is forwarded from the activity's launch intent to the fragment
                    // arguments; when the extra is absent getStringExtra returns null and null is
                    // stored under the same key.
                    String string = intent.getStringExtra("INTENT_EXTRA_GIFT_UUID");
                    bundle.putString("INTENT_EXTRA_GIFT_UUID", string);
                    fragment.setArguments(bundle);
                    ActivityHelpers.showFragment(activity2, fragment, authScreen.screenName());
                    ProductEventMapper tracker = authenticatorActivity.getTracker();
                    Bundle params = (Bundle)null;
                    tracker.eventLogger.log(params, "sign_up_started");
                    long currentTime = System.currentTimeMillis();
                    // Stored in whole seconds so the SignUpSuccess branch of case 4 can subtract
                    // it; showing SIGN_UP again resets the start time.
                    authenticatorActivity.timestamp = TimeUnit.MILLISECONDS.toSeconds(currentTime);
                } else if (authScreen.equals(AuthScreens.TERMS_OF_USE)) {
                    int title = R.string.terms_of_use_subtitle;
                    int desc = R.string.terms_and_conditions_settings_title;
                    String url = BundleUtils.getWebLinkUrl(authenticatorActivity, WebLinks.TERMS_OF_SERVICE);
                    WebViewActivity.open(activity2, title, desc, url);
                } else if (authScreen.equals(AuthScreens.SIGN_UP_OR_LOGIN)) {
                    Fragment fragment = new SignUpOrLoginFragment();
                    ActivityHelpers.showFragment(activity2, fragment, authScreen.screenName());
                } else if (authScreen.equals(AuthScreens.STORE_PIN)) {
                    Fragment fragment = new PinFragment();
                    Bundle bundle = new Bundle();
                    // STORE_PIN and READ_PIN use the same PinFragment and differ only in this
                    // ACTION argument.
                    bundle.putString("ACTION", "ACTION_STORE_ACCESS_TOKEN");
                    fragment.setArguments(bundle);
                    ActivityHelpers.showFragment(activity2, fragment, authScreen.screenName());
                } else if (authScreen.equals(AuthScreens.READ_PIN)) {
                    Fragment fragment = new PinFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ACTION", "ACTION_READ_ACCESS_TOKEN");
                    fragment.setArguments(bundle);
                    ActivityHelpers.showFragment(activity2, fragment, authScreen.screenName());
                } else if (authScreen.equals(AuthScreens.FORGOT_PASSWORD_RESULT)) {
                    Fragment fragment = new ForgotPasswordResultFragment();
                    ActivityHelpers.showFragment(activity2, fragment, authScreen.screenName());
                } else if (authScreen.equals(AuthScreens.ENABLE_BIOMETRICS)) {
                    Fragment fragment = new EnableBiometricsFragment();
                    ActivityHelpers.showFragment(activity2, fragment, authScreen.screenName());
                } else if (authScreen instanceof ForgotPasswordScreen) {
                    ForgotPasswordScreen emailScreen = (ForgotPasswordScreen) authScreen;
                    Fragment fragment1 = new ForgotPasswordFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("INTENT_EXTRA_EMAIL", emailScreen.email);
                    fragment1.setArguments(bundle);
                    ActivityHelpers.showFragment(activity2, fragment1, emailScreen.screenName());
                } else {
                    // Any AuthScreen not matched above ends here, so a new screen needs its own
                    // branch.
                    throw new IllegalSizeException();
                }
                return unit;
            case 4:
                UiEvent2 uiEvent = (UiEvent2) p0;
                AuthenticatorActivity activity4 = authenticatorActivity;
                // Loading is shown for every event before branching; only the ErrorEvent and
                // SignUpSuccess branches hide it again in this method.
                activity4.setLoadingVisible(true);
                if (uiEvent instanceof SignInRequest) {
                    ApiClient peltenorAPI = authenticatorActivity.getPeltenorAPI();
                    CallTheme callTheme = (CallTheme) authenticatorActivity.signInThemeLazy.getValue();
                    Object event = uiEvent;
                    String email = ((SignInRequest) event).email;
                    String password = ((SignInRequest) event).password;
                    CallType callSignIn = CallType.CALL_SIGN_IN;
                    ConfigUseCase configUseCase = new ConfigUseCase(callSignIn, callTheme);
                    ApiClientImpl pa = (ApiClientImpl) peltenorAPI;
                    // The sign-in response is wrapped in two ChainedCallback layers (mode 0
                    // outside, mode 1 around configUseCase), whereas reset password hands
                    // configUseCase to enqueue directly.
                    pa.enqueue(callSignIn, pa.service.signin(email, password), new ChainedCallback(activity4, new ChainedCallback(activity4, configUseCase, 1), 0));
                } else if (uiEvent instanceof ResetPasswordRequest) {
                    ApiClient peltenorAPI = authenticatorActivity.getPeltenorAPI();
                    CallTheme callTheme = (CallTheme) authenticatorActivity.themeLazy.getValue();
                    Object event = uiEvent;
                    String email = ((ResetPasswordRequest) event).email;
                    CallType callResetPassword = CallType.CALL_RESET_PASSWORD;
                    ConfigUseCase configUseCase = new ConfigUseCase(callResetPassword, callTheme);
                    ApiClientImpl pa = (ApiClientImpl) peltenorAPI;
                    pa.enqueue(callResetPassword, pa.service.resetPassword(email), configUseCase);
                } else if (uiEvent instanceof ErrorEvent) {
                    ErrorBody t = ((ErrorEvent) uiEvent).error;
                    activity4.setLoadingVisible(false);
                    ActivityHelpers.showError(activity4, t);
                } else if (uiEvent instanceof SignUpSuccess) {
                    SignUpSuccess x = (SignUpSuccess) uiEvent;
                    boolean rememberMe = x.rememberMe;
                    ProductEventMapper tracker = authenticatorActivity.getTracker();
                    tracker.getClass();
                    ProductEventMapper.trackRememberMe(rememberMe);
                    authenticatorActivity.setLoadingVisible(false);
                    AuthViewModel authViewModel = authenticatorActivity.getAuthViewModel();
                    // The view model learns of completion with the remember-me choice only after
                    // the indicator is hidden and the choice has been tracked.
                    authViewModel.onSignUpComplete(rememberMe);
                    ProductEventMapper tracking = authenticatorActivity.getTracker();
                    Bundle params = (Bundle)null;
                    tracking.eventLogger.log(params, "sign_up_success");
                    ((AnalyticsTracker3)tracking.secondaryTracker).client.track("sign_up_success", tracking.properties(), 1);
                    long currentTime = System.currentTimeMillis();
                    long timestamp = TimeUnit.MILLISECONDS.toSeconds(currentTime);
                    // Elapsed seconds since SIGN_UP was shown; for example a start stored as 1000
                    // and success at 1045 logs value 45 under signup_success_with_time.
                    long delta = timestamp - authenticatorActivity.timestamp;
                    ProductEventMapper tracking2 = authenticatorActivity.getTracker();
                    tracking2.getClass();
                    Bundle extension = new Bundle();
                    extension.putLong("value", delta);
                    tracking2.eventLogger.log(extension, "signup_success_with_time");
                } else {
                    throw new IllegalSizeException();
                }
                return unit;
            default:
                String content = (String) p0;
                SwitchPolicy constants = AuthenticatorActivity.constants;
                Checks.checkNotNullParameter(content, "content");

                // Extras are read twice, once per key; with no extras bundle both the title and
                // the button text end as null.
                Object extras = authenticatorActivity.getIntent().getExtras();
                String title2;
                if (extras != null) {
                    Bundle title1 = (Bundle) extras;
                    title2 = title1.getString("INTENT_EXTRA_DEACTIVATION_NOTICE_TITLE");
                } else {
                    title2 = null;
                }

                Object extras1 = authenticatorActivity.getIntent().getExtras();
                if (extras1 != null) {
                    Bundle title3 = (Bundle) extras1;
                    titleRes = title3.getString("INTENT_EXTRA_DEACTIVATION_NOTICE_POSITIVE_BUTTON_TEXT");
                } else {
                    titleRes = null;
                }

                AuthViewModel authViewModel = authenticatorActivity.getAuthViewModel();
                String message = content;
                String positiveButtonText = titleRes;
                // A missing title becomes an empty string, while a missing positive button text
                // stays null when passed to showMessage.
                if (title2 == null) {
                    title2 = "";
                }

                AuthViewModel.showMessage(authViewModel, title2, message, positiveButtonText, null, 8);
                return unit;
        }
    }
}
