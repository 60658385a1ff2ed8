/*
 * Handles clicks on the phone-signup screen, and actionId picks the behaviour: 0 resets the
 * registration state to IDLE, and any other value checks the form and submits it. Submission reads
 * the fragment's binding and checks the consent box and then the country picker, stopping at the
 * first failure. Otherwise it fills OnboardingViewModel from the picker's number and two switches,
 * shows loading and starts a background request.
 */
package app.sdk;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hbb20.CountryCodePicker;
import com.peltenor.peltenor.R;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Set once per instance; every value other than 0 takes the submit branch, so one listener
     * class serves both actions.
     */
    public final int actionId;
    public final SignupMobileFragment fragment;

    public ClickHandler(SignupMobileFragment signupMobileFragment, int i) {
        this.actionId = i;
        this.fragment = signupMobileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        SignupMobileFragment signupMobileFragment = this.fragment;
        switch (i) {
            case 0:
                signupMobileFragment.getRegistrationViewModel().state.setValue(RegistrationState.IDLE);
                return;
            default:
                // A visibility of 0 is View.VISIBLE, so an unchecked box only blocks submission
                // while its container is shown; a hidden container lets the flow go on with the
                // box unchecked.
                if (!((CheckBox) ((ItemBinding) signupMobileFragment.getBinding().includedPhone).checkBox).isChecked() && ((ConstraintLayout) ((ItemBinding) signupMobileFragment.getBinding().includedPhone).container).getVisibility() == 0) {
                    ((TextView) ((ItemBinding) signupMobileFragment.getBinding().includedPhone).errorText).setVisibility(0);
                    return;
                }
                // Reached only after the checkbox test passes; when e() returns false the phone
                // field gets the error text and nothing is sent.
                if (!((CountryCodePicker) signupMobileFragment.getBinding().countryPicker).e()) {
                    ((EditText) signupMobileFragment.getBinding().requirePhoneField).setError(signupMobileFragment.getText(R.string.gift_theme_recipient_phone_error_message));
                    return;
                }
                LazyValue lazyValue = signupMobileFragment.signupViewModel;
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) lazyValue.getValue();
                String fullNumberWithPlus = ((CountryCodePicker) signupMobileFragment.getBinding().countryPicker).getFullNumberWithPlus();
                Intrinsics.checkNotNullExpressionValue(fullNumberWithPlus, "getFullNumberWithPlus(...)");
                boolean isChecked = ((SwitchMaterial) signupMobileFragment.getBinding().switchOne).isChecked();
                boolean isChecked2 = ((SwitchMaterial) signupMobileFragment.getBinding().switchTwo).isChecked();
                SignupPayload signupPayload = new SignupPayload(fullNumberWithPlus, isChecked, isChecked2);
                // The payload is published, and the same three values are also copied into phone,
                // isLoading and hasError, so both carry switchOne and switchTwo exactly as read
                // here.
                onboardingViewModel.resultState.setValue(signupPayload);
                onboardingViewModel.phone = fullNumberWithPlus;
                onboardingViewModel.isLoading = isChecked;
                onboardingViewModel.hasError = isChecked2;
                // Loading is shown before the request starts, and the request is launched in the
                // scope obtained from the view model rather than from the fragment.
                signupMobileFragment.setLoading(true);
                OnboardingViewModel onboardingViewModel2 = (OnboardingViewModel) lazyValue.getValue();
                ActivityInjectionHelper.launch(ActivityInjectionHelper.viewModelScope(onboardingViewModel2), null, null, new SubmitRequestContinuation(onboardingViewModel2, null), 3);
                return;
        }
    }
}
