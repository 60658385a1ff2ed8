/*
 * Builds and drives the mobile-number step of sign-up. It inflates the layout, finds every
 * required view, wires validation, listeners and observers, and seeds switches and the disclaimer
 * from the registration view model's region settings and preferences. Two view models are reached
 * through Bus holders: one for onboarding UI state, the other for region config, preferences and
 * events. The binding is set in onCreateView and must exist before getBinding or setLoading runs.
 * The loading flag in loadingState starts as not loading and is observed for the view's lifetime.
 */
package app.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.hbb20.CountryCodePicker;
import com.peltenor.peltenor.R;
import com.peltenor.settingsflow.utils.EditTextValidatorExtKt;
import com.peltenor.settingsflow.utils.ValidatorType;

public final class SignupMobileFragment extends Fragment {

    /**
     * Set only in onCreateView; read it through getBinding, which fails while it is still null.
     */
    public SignupMobileBinding binding;
    public final Bus signupViewModel;
    public final Bus registrationViewModel;
    /**
     * Holds the loading flag; setLoading is the method that reflects such a flag in the views.
     */
    public final LoadingStateHolder loadingState;
    /**
     * Created once per fragment as listener kind 0 and attached to the remember-me switch; the
     * disclaimer checkbox gets its own kind-1 instance.
     */
    public final SignupListener countrySwitchListener;

    public SignupMobileFragment() {
        // Each FactoryLambda pairs this fragment with an index, 0 to 2 for the onboarding model
        // and 3 to 5 for the config model, so each holder gets three distinct callbacks.
        this.signupViewModel = new Bus(ClassRefs.classOf(OnboardingViewModel.class), new FactoryLambda(this, 0), new FactoryLambda(this, 2), new FactoryLambda(this, 1));
        this.registrationViewModel = new Bus(ClassRefs.classOf(ConfigViewModel.class), new FactoryLambda(this, 3), new FactoryLambda(this, 5), new FactoryLambda(this, 4));
        this.loadingState = new LoadingStateHolder();
        this.countrySwitchListener = new SignupListener(this, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.requireParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the fragment framework adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_signup_onboarding_mobile, container, false);
        // i always holds the id being looked up, so when any lookup returns null the error message
        // names that view's resource.
        int i = R.id.continue_button;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBinder.findView(R.id.continue_button, inflate);
        if (floatingActionButton != null) {
            i = R.id.country_code_picker;
            CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBinder.findView(R.id.country_code_picker, inflate);
            if (countryCodePicker != null) {
                i = R.id.leftGuideline;
                // Guidelines and several text views are only checked for presence and are not kept
                // in the binding.
                if (((Guideline) ViewBinder.findView(R.id.leftGuideline, inflate)) != null) {
                    i = R.id.mobileEditText;
                    EditText editText = (EditText) ViewBinder.findView(R.id.mobileEditText, inflate);
                    if (editText != null) {
                        i = R.id.new_zealand_term;
                        View termView = ViewBinder.findView(R.id.new_zealand_term, inflate);
                        if (termView != null) {
                            // The disclaimer row is an included layout, bound to its own
                            // ItemBinding before being stored.
                            ItemBinding termBinding = ItemBinding.bind(termView);
                            i = R.id.newsletterSwitch;
                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewBinder.findView(R.id.newsletterSwitch, inflate);
                            if (switchMaterial != null) {
                                i = R.id.phone_number_text_view;
                                if (((TextView) ViewBinder.findView(R.id.phone_number_text_view, inflate)) != null) {
                                    i = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) ViewBinder.findView(R.id.progress_bar, inflate);
                                    if (progressBar != null) {
                                        i = R.id.rememberMeSwitch;
                                        SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBinder.findView(R.id.rememberMeSwitch, inflate);
                                        if (switchMaterial2 != null) {
                                            i = R.id.rightGuideline;
                                            if (((Guideline) ViewBinder.findView(R.id.rightGuideline, inflate)) != null) {
                                                i = R.id.signup_intro;
                                                if (((TextView) ViewBinder.findView(R.id.signup_intro, inflate)) != null) {
                                                    i = R.id.sofiaProRegularTextView2;
                                                    if (((TextView) ViewBinder.findView(R.id.sofiaProRegularTextView2, inflate)) != null) {
                                                        i = R.id.sofiaProRegularTextView3;
                                                        if (((TextView) ViewBinder.findView(R.id.sofiaProRegularTextView3, inflate)) != null) {
                                                            i = R.id.termsTextView;
                                                            TextView textView = (TextView) ViewBinder.findView(R.id.termsTextView, inflate);
                                                            if (textView != null) {
                                                                i = R.id.textView;
                                                                if (((TextView) ViewBinder.findView(R.id.textView, inflate)) != null) {
                                                                    // Every required view was found; the binding keeps
                                                                    // the root ScrollView and only the views later code
                                                                    // uses.
                                                                    this.binding = new SignupMobileBinding((ScrollView) inflate, floatingActionButton, countryCodePicker, editText, termBinding, switchMaterial, progressBar, switchMaterial2, textView);
                                                                    // Starts not loading before the observers attach, so
                                                                    // the first value they see is not loading.
                                                                    this.loadingState.setValue(new LoadingUiState(false));
                                                                    ((CheckBox) ((ItemBinding) this.getBinding().disclaimerItem).checkBox).setOnCheckedChangeListener(new SignupListener(this, 1));
                                                                    // Adds a NOT_EMPTY validator with the required-field
                                                                    // error text to the mobile field, plus
                                                                    // TextValidationListener callbacks of kinds 0 and 1.
                                                                    EditTextValidatorExtKt.addTextChangedListenerWithValidator((EditText) this.getBinding().mobileInput, ListFactory.listOf(new NamedIndex(ValidatorType.NOT_EMPTY, this.getString(R.string.field_required_error))), new TextValidationListener(this, 0), new TextValidationListener(this, 1));
                                                                    SignupMobileBinding signupMobileBinding = this.getBinding();
                                                                    // The picker's default country comes from the region
                                                                    // config's country code, and the picker is then tied
                                                                    // to the mobile EditText as its carrier-number
                                                                    // field.
                                                                    String countryCode = this.getRegistrationViewModel().region.getRegionConfig().getCountryCode();
                                                                    ((CountryCodePicker) signupMobileBinding.countryPicker).setDefaultCountryUsingNameCode(countryCode);
                                                                    ((CountryCodePicker) this.getBinding().countryPicker).j();
                                                                    ((CountryCodePicker) this.getBinding().countryPicker).setEditText_registeredCarrierNumber((EditText) this.getBinding().mobileInput);
                                                                    // The terms text and continue button use
                                                                    // ClickListener kinds 0 and 1.
                                                                    this.getBinding().termsView.setOnClickListener(new ClickListener(this, 0));
                                                                    ((FloatingActionButton) this.getBinding().continueButton).setOnClickListener(new ClickListener(this, 1));
                                                                    // The loading, registration-event and
                                                                    // onboarding-state observers all use the view
                                                                    // lifecycle owner, so they stop when the view is
                                                                    // destroyed even if the fragment lives on.
                                                                    this.loadingState.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new ObserverCallback(this, 0), 9));
                                                                    this.getRegistrationViewModel().events.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new ObserverCallback(this, 1), 9));
                                                                    ((SwitchMaterial) this.getBinding().rememberMeSwitch).setOnCheckedChangeListener(this.countrySwitchListener);
                                                                    ((OnboardingViewModel) this.signupViewModel.getValue()).uiState.observe(getViewLifecycleOwner(), new ObserverAdapter(new ObserverCallback(this, 2), 9));
                                                                    SignupMobileBinding signupMobileBinding2 = this.getBinding();
                                                                    // The switches are set after the remember-me
                                                                    // listener is attached, so a state change from
                                                                    // setChecked here reaches countrySwitchListener.
                                                                    boolean rememberMe = this.getRegistrationViewModel().preferences.rememberMe();
                                                                    ((SwitchMaterial) signupMobileBinding2.rememberMeSwitch).setChecked(rememberMe);
                                                                    SignupMobileBinding signupMobileBinding3 = this.getBinding();
                                                                    // The newsletter switch starts from the region's
                                                                    // marketing-subscription flag rather than from a
                                                                    // saved preference.
                                                                    boolean isEnableMarketingSubscription = this.getRegistrationViewModel().region.getRegionDisclaimer().getEnableMarketingSubscription();
                                                                    ((SwitchMaterial) signupMobileBinding3.newsletterSwitch).setChecked(isEnableMarketingSubscription);
                                                                    // The disclaimer row is shown (0, VISIBLE) with the
                                                                    // region's legal text only when the region asks for
                                                                    // it in sign-up; otherwise it is GONE (8).
                                                                    if (this.getRegistrationViewModel().region.getRegionDisclaimer().getShouldShowInSignUp()) {
                                                                        ((ConstraintLayout) ((ItemBinding) this.getBinding().disclaimerItem).container).setVisibility(0);
                                                                        ((TextView) ((ItemBinding) this.getBinding().disclaimerItem).textView).setText(this.getRegistrationViewModel().region.getRegionDisclaimer().getLegalText());
                                                                    } else {
                                                                        ((ConstraintLayout) ((ItemBinding) this.getBinding().disclaimerItem).container).setVisibility(8);
                                                                    }
                                                                    ScrollView root = (ScrollView) this.getBinding().root;
                                                                    Checks.requireValue(root, "getRoot(...)");
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource of the id last
        // stored in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports the screen as sign_up_phone each time the fragment resumes.
        ScreenTracker.trackScreen(this, "sign_up_phone");
    }

    /**
     * Calling this before onCreateView has set binding fails through Checks.throwUninitialized.
     */
    public final SignupMobileBinding getBinding() {
        SignupMobileBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Checks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Resolves the config view model through its Bus holder on every call.
     */
    public final ConfigViewModel getRegistrationViewModel() {
        return (ConfigViewModel) this.registrationViewModel.getValue();
    }

    /**
     * While loading, the progress bar is VISIBLE (0), the continue button INVISIBLE (4) so it
     * keeps its space, and the mobile field is disabled. Otherwise the bar is GONE (8) and the
     * button and field return.
     */
    public final void setLoading(boolean z) {
        int i;
        SignupMobileBinding binding = getBinding();
        if (z) {
            i = 0;
        } else {
            i = 8;
        }
        ((ProgressBar) binding.progressBar).setVisibility(i);
        ((FloatingActionButton) getBinding().continueButton).setVisibility(z ? 4 : 0);
        ((EditText) getBinding().mobileInput).setEnabled(!z);
    }
}
