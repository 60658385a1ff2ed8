package shop.app.ui.checkout.guest

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.ui.auth.model.AuthCalls
import app.sdk.LocaleUtils3
import au.com.peltenor.ui.guestCheckout.GuestCheckoutResultSuccessfulActivity
import au.com.peltenor.ui.guestCheckout.isMobileNumberInvalid
import au.com.peltenor.ui.guestCheckout.setProgressVisible
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.WebViewActivity
import com.peltenor.settingsflow.utils.WebLinks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The guest checkout's success screen's view model: the guest, having paid, can turn the details
 * used at checkout into an account. [stateEvent] is whether a call is running, [resultEvent] the
 * message of a refused sign-up, [successEvent] set once the account is made and signed in.
 */
class GuestCheckoutViewModel(application: Application) : AndroidViewModel(application) {
    val stateEvent = MutableLiveData<Boolean>()
    val resultEvent = MutableLiveData<String>()
    val successEvent = MutableLiveData<Boolean>()

    // Its own scope: the class path's viewModelScope calls a removed ViewModel.getTag.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The screen's data is in place (the guest's details come with its intent): nothing runs. */
    fun submitGuestInfo() {
        stateEvent.value = false
    }

    /** Registers the guest as a customer; once done, the new account is signed in. */
    fun signUp(firstName: String, lastName: String, email: String, password: String, phone: String, newsletter: Boolean) {
        // Set before the launch, so the state observer disables the button at once and a second
        // tap can't start another sign-up.
        stateEvent.value = true
        // On Dispatchers.Main.immediate the block runs on the main thread, so the LiveData values
        // can be set with value rather than postValue.
        scope.launch {
            val context = getApplication<Application>()
            // Names, e-mail and phone are trimmed, but the password goes exactly as typed, spaces
            // included.
            val result = AuthCalls.register(context, firstName.trim(), lastName.trim(), email.trim(), password, phone.trim(), newsletter)
            // Cleared before either outcome is handled, so after a refusal the button is usable
            // again.
            stateEvent.value = false
            result.onSuccess { token ->
                PeltenorApplication.from(context).privacyState.accessToken = token
                // Mode 0 is MODE_PRIVATE. The token is also kept in preferences so that it
                // outlives the process, and apply writes it in the background.
                context.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit().putString("KEY_TOKEN", token).apply()
                // Set only after the token is stored, so the next screen already finds the
                // customer signed in.
                successEvent.value = true
            }.onFailure { resultEvent.value = it.message ?: context.getString(R.string.auth_error_sign_up) }
        }
    }

    override fun onCleared() {
        // Cancels a sign-up still running when the model goes; its result then sets nothing.
        scope.cancel()
    }
}

/**
 * Whatever class is asked for, this factory returns a GuestCheckoutViewModel. Asked for another
 * class, the unchecked cast fails where the caller uses the result.
 */
class GuestCheckoutViewModelFactory(private val application: PeltenorApplication) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GuestCheckoutViewModel(application) as T
}

/** A refused sign-up: its message. */
class GuestCheckoutResultObserver(private val activity: GuestCheckoutResultSuccessfulActivity) : Observer<String> {
    override fun onChanged(value: String) {
        Toast.makeText(activity, value, Toast.LENGTH_LONG).show()
    }
}

/** While a call runs, the progress shows and sign-up can't be pressed again. */
class GuestCheckoutStateObserver(private val activity: GuestCheckoutResultSuccessfulActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.setProgressVisible(value)
        activity.signUpButton.isEnabled = !value
    }
}

/** Signed up: on to the shop. */
class GuestCheckoutSuccessObserver(private val activity: GuestCheckoutResultSuccessfulActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Only true moves on; the view model never sets this event to false.
        if (value) activity.goToMainScreen()
    }
}

/** The sign-up form checked: a valid mobile number and the accepted terms are needed too. */
class GuestCheckoutValidationListener(private val activity: GuestCheckoutResultSuccessfulActivity) : Validator.ValidationListener {
    override fun onValidationSucceeded() {
        // An invalid number stops the sign-up here, and this method sets no error for it.
        if (activity.isMobileNumberInvalid()) return
        if (!activity.termsSwitch.isChecked) {
            // The error sits on the switch itself, and nothing is sent until the switch is
            // checked.
            activity.termsSwitch.error = activity.getText(R.string.guest_checkout_accept_terms)
            return
        }
        // The phone goes as the full number with its plus sign and country code; the view model
        // does the trimming.
        activity.viewModel.signUp(
            activity.guestFirstName.text.toString(), activity.guestLastName.text.toString(),
            activity.guestEmail.text.toString(), activity.passwordEditText.text.toString(),
            activity.countryCodePicker.fullNumberWithPlus, activity.newsletterSwitch.isChecked,
        )
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        // Only EditText views get the message, so a failed rule on any other view shows nothing.
        for (error in errors) {
            (error.view as? EditText)?.error = error.getCollatedErrorMessage(activity)
        }
    }
}

class SignUpClickListener(private val activity: GuestCheckoutResultSuccessfulActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // A tap only starts the check; sign-up happens in the validator's success callback.
        activity.validator.validate()
    }
}

/** The order number to the clipboard. */
class OrderNumberClickListener(private val activity: GuestCheckoutResultSuccessfulActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is only a description of the clip; the copied text is the order number as it
        // is shown.
        clipboard.setPrimaryClip(ClipData.newPlainText("order_number", activity.orderNumber.text))
        Toast.makeText(activity, R.string.classic_android_wallet_flow_wallet_detail_view_copied_to_clipboard_info, Toast.LENGTH_SHORT).show()
    }
}

class TermsOfUseClickListener(private val activity: GuestCheckoutResultSuccessfulActivity) : View.OnClickListener {
    override fun onClick(view: View) = openPolicy(activity, WebLinks.TERMS_OF_SERVICE, R.string.terms_of_use_subtitle)
}

class PrivacyPolicyClickListener(private val activity: GuestCheckoutResultSuccessfulActivity) : View.OnClickListener {
    override fun onClick(view: View) = openPolicy(activity, WebLinks.PRIVACY_POLICY, R.string.privacy_policy)
}

/** A policy page of the region's site in the app's web view. */
private fun openPolicy(activity: GuestCheckoutResultSuccessfulActivity, link: WebLinks, subtitle: Int) {
    // The link is localized through LocaleUtils3. The subtitle travels as a string resource id,
    // not as text.
    activity.startActivity(
        Intent(activity, WebViewActivity::class.java)
            .putExtra("INTENT_EXTRA_WEBVIEW_URL", LocaleUtils3.getLocalizedUrl(activity, link))
            .putExtra("INTENT_EXTRA_WEBVIEW_SUBTITLE", subtitle)
    )
}
