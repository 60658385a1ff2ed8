package app.core.ui.auth.model

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import au.com.peltenor.ui.authenticator.SignUpMobileFragment
import au.com.peltenor.ui.authenticator.SignUpNameFragment
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.AustralianMobileNumberRule

/** Copies what is typed into a field of the sign-up form. */
abstract class FormTextWatcher : TextWatcher {
    /**
     * Only afterTextChanged does anything; these two are no-ops.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

class FirstNameTextWatcher(private val fragment: SignUpNameFragment) : FormTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable gives an empty name. Kept untrimmed here; the name page trims on
        // success.
        fragment.nameViewModel.firstName = s?.toString().orEmpty()
    }
}

class LastNameTextWatcher(private val fragment: SignUpNameFragment) : FormTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.nameViewModel.lastName = s?.toString().orEmpty()
    }
}

class MobileTextWatcher(private val fragment: SignUpMobileFragment) : FormTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        fragment.mobileViewModel.phone = s?.toString().orEmpty()
    }
}

/** The name page's rules (both names given): on success the form goes on to the e-mail page. */
class NameValidationListener(private val fragment: SignUpNameFragment) : Validator.ValidationListener {
    override fun onValidationSucceeded() {
        // The fields are read again and trimmed, replacing the untrimmed copies the watchers made.
        fragment.nameViewModel.firstName = fragment.firstNameEditText.text.toString().trim()
        fragment.nameViewModel.lastName = fragment.lastNameEditText.text.toString().trim()
        fragment.nameViewModel.next()
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        for (error in errors) {
            // Errors on views other than EditText are passed over.
            val field = error.view as? EditText ?: continue
            // Any field other than the first name gets the last-name message.
            field.error = fragment.getString(
                if (field === fragment.firstNameEditText) R.string.auth_error_first_name_empty
                else R.string.auth_error_last_name_empty
            )
        }
    }
}

/**
 * The mobile page's rules: a number is given and, in Australia, it is an Australian mobile. On
 * success the customer is registered with the whole form.
 */
class MobileValidationListener(private val fragment: SignUpMobileFragment) : Validator.ValidationListener {
    override fun onValidationSucceeded() {
        val phone = fragment.mobileEditText.text.toString().trim()
        // Case-insensitive; outside Australia any number the validator passed is accepted.
        val australia = "AU".equals(fragment.authViewModel.preferences.regionConfig.countryCode, ignoreCase = true)
        if (australia && !AustralianMobileNumberRule.isValidString(phone)) {
            fragment.mobileEditText.error = fragment.getString(R.string.auth_error_mobile_invalid)
            return
        }
        // Kept trimmed before signUp, which reads the whole form, this phone included.
        fragment.mobileViewModel.phone = phone
        fragment.authViewModel.signUp(fragment.mobileViewModel)
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        // Every failure on this page gets the empty-mobile message.
        fragment.mobileEditText.error = fragment.getString(R.string.auth_error_mobile_empty)
    }
}

/** Shows where the registration stands on the mobile page: the refusal, when there is one. */
class MobileStateObserver(private val fragment: SignUpMobileFragment) : Observer<SignUpState?> {
    override fun onChanged(value: SignUpState?) {
        // Only a registration under way disables the button; null, Done and Failed enable it.
        fragment.continueButton.isEnabled = value !is SignUpState.InProgress
        if (value is SignUpState.Failed) {
            // The service's refusal shows both on the field and as a toast.
            fragment.mobileEditText.error = value.message
            Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_LONG).show()
        }
    }
}
