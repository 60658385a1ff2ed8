/*
 * Builds the sign-up screen where the user enters a mobile number with a country code, sets
 * remember-me and continues. onCreateView inflates and binds the views, wires the number field,
 * terms text and continue button to helper listeners that receive this fragment, and observes the
 * shared sign-up state. Both view models are activity-scoped, so values written here, such as
 * rememberMe and the newsletter flag, are shared with the other sign-up screens of the same
 * activity.
 */
package au.com.peltenor.ui.authenticator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.hbb20.CountryCodePicker
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.peltenor.peltenor.R
import app.core.ui.auth.model.AuthViewModel
import app.core.ui.auth.model.MobileStateObserver
import app.core.ui.auth.model.MobileTextWatcher
import app.core.ui.auth.model.MobileValidationListener
import app.core.ui.auth.model.SignUpViewModel
import app.base.core.analytics.AnalyticsTracker
import unnamed.MobileClickListener

class SignUpMobileFragment : Fragment() {

    /**
     * Checked by Saripaar's Validator; with trim = true, input of only spaces such as "   " counts
     * as empty and fails.
     */
    @BindView(R.id.mobileEditText)
    @NotEmpty(trim = true)
    lateinit var mobileEditText: EditText

    @BindView(R.id.rememberMeSwitch)
    lateinit var rememberMeSwitch: SwitchMaterial

    @BindView(R.id.newsletterSwitch)
    lateinit var newsletterSwitch: SwitchMaterial

    @BindView(R.id.country_code_picker)
    lateinit var countryCodePicker: CountryCodePicker

    @BindView(R.id.termsTextView)
    lateinit var termsTextView: TextView

    @BindView(R.id.continue_button)
    lateinit var continueButton: FloatingActionButton


    /**
     * Scoped to the activity, so this is the same SignUpViewModel instance that the other sign-up
     * fragments get.
     */
    val mobileViewModel by activityViewModels<SignUpViewModel>()

    val authViewModel by activityViewModels<AuthViewModel>()

    companion object {
        const val ZERO = 0
    }

    private val rememberMeListener = CompoundButton.OnCheckedChangeListener() { button, changed ->
        authViewModel.rememberMe = changed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.fragment_signup_onboarding_mobile,
                container, false)

        // Must run before any bound field is read, because the lateinit views stay unset until
        // this call.
        ButterKnife.bind(this, root)

        mobileEditText.addTextChangedListener(MobileTextWatcher(this))

        // Setting the default alone does not change the current selection, so
        // resetToDefaultCountry follows to select it; the number field is then registered so the
        // picker reads the number against that country's code.
        countryCodePicker.setDefaultCountryUsingNameCode(authViewModel.preferences.regionConfig.countryCode)
        countryCodePicker.resetToDefaultCountry()
        countryCodePicker.registerCarrierNumberEditText(mobileEditText)

        // Runs on every view creation, so the shared newsletter flag goes back to true each time
        // this screen is built.
        mobileViewModel.isNewsletter.value = true

        // Both clicks go to MobileClickListener, told apart only by the integer passed in.
        termsTextView.setOnClickListener(MobileClickListener(ZERO, this))

        continueButton.setOnClickListener(MobileClickListener(1, this))

        // Tied to the view lifecycle, so the observer is removed in onDestroyView and a rebuilt
        // view does not add a second one.
        authViewModel.signUpState.observe(viewLifecycleOwner, MobileStateObserver(this))

        // The stored value is applied before the listener is attached, so setting it does not call
        // back and rewrite rememberMe.
        rememberMeSwitch.isChecked = authViewModel.rememberMe
        rememberMeSwitch.setOnCheckedChangeListener(rememberMeListener)

        authViewModel.refresh()

        return root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(this, "sign_up_phone")
    }

    /**
     * Built on first access, after the views are bound; the Validator checks this fragment's
     * annotated fields and reports to MobileValidationListener.
     */
    val validator by lazy {
        Validator(this).apply { setValidationListener(MobileValidationListener(this@SignUpMobileFragment)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
