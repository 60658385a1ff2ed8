package app.core.ui.auth.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import au.com.peltenor.authenticator.domain.PeltenorEmailPatternRule
import com.peltenor.appconfig.remote.RemoteConfigRepository
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The authenticator's shared state: the screen shown (navigation), what the forms ask for
 * (events), whether a call is under way, and the last error to show. Sign-in and the forgotten
 * password go to the service through AuthCalls; a signed-in customer's access token is kept in
 * GROUP_PELTENOR_ACCOUNT/KEY_TOKEN and the e-mail in GROUP_PELTENOR_UI/KEY_LAST_CUSTOMER_EMAIL.
 */
class AuthViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val navigation = MutableLiveData<AuthNavigation>()

    @JvmField
    val events = MutableLiveData<AuthEvent>()

    /** The same stream as events. */
    val event: MutableLiveData<AuthEvent> get() = events

    /** Set once the region the screens show is applied. */
    val regionConfigured = MutableLiveData<Boolean>()

    /** The region is not picked from the device's locale: the configured one is shown. */
    val regionAutoDetect = RegionAutoDetect(false)

    private val loading = MutableLiveData(false)
    val loadingState: LiveData<Boolean> get() = loading

    /** The last error to show, or null once shown. */
    val errorMessage = MutableLiveData<String?>()

    private val forgotPassword = MutableLiveData<Boolean>()

    /** The last PIN error, and the message that goes with it. */
    val error = MutableLiveData<AuthError?>()
    val message = MutableLiveData<String?>()

    /** The registration at the end of sign-up. */
    val signUpState = MutableLiveData<SignUpState>()

    /** Whether a new account stays signed in ("remember me" on the last sign-up page). */
    var rememberMe: Boolean = true

    private val eventObserver = Observer<AuthEvent> { event ->
        when (event) {
            is AuthEvent.SignIn -> signIn(event.email, event.password, event.rememberMe)
            is AuthEvent.ResetPassword -> resetPassword(event.email)
            null -> Unit
        }
    }

    init {
        events.observeForever(eventObserver)
    }

    /** The calls of this view model, on the main thread; cancelled with it. */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        events.removeObserver(eventObserver)
        viewModelScope.cancel()
    }

    val preferences: RemoteConfigRepository
        get() = PeltenorApplication.from(getApplication()).remoteConfig

    /** The e-mail the customer last signed in with, to fill the sign-in form. */
    val lastEmail: String?
        get() = getApplication<Application>().getSharedPreferences("GROUP_PELTENOR_UI", 0)
            .getString("KEY_LAST_CUSTOMER_EMAIL", null)

    /** Opens the screen named by INTENT_EXTRA_ADVANCE_TO_SCREEN, or the sign-up or sign-in choice. */
    fun start(screenName: String?) {
        navigation.value = AuthNavigation.fromScreenName(screenName)
            ?: if (hasStoredPin()) AuthNavigation.ReadPin else AuthNavigation.SignUpOrLogin
    }

    private val account get() = getApplication<Application>().getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0)

    /** A PIN and the access token it unlocks are kept on this device. */
    fun hasStoredPin(): Boolean = account.getString("KEY_PIN", null) != null && account.getString("KEY_TOKEN", null) != null

    /** Keeps the PIN with the signed-in customer's access token; signing in is then done. */
    fun storePinAndAccessToken(pin: String) {
        account.edit().putString("KEY_PIN", pin).apply()
        navigation.value = AuthNavigation.Completed(false)
    }

    /**
     * Signs in again with the kept PIN: throws PinException when no PIN or token is kept, and
     * IncorrectPinException when the PIN does not match.
     */
    @Throws(PinException::class, IncorrectPinException::class)
    fun readAccessToken(pin: String) {
        val storedPin = account.getString("KEY_PIN", null)
        val token = account.getString("KEY_TOKEN", null)
        if (storedPin == null || token == null) throw PinException()
        if (storedPin != pin) throw IncorrectPinException()
        PeltenorApplication.from(getApplication()).privacyState.accessToken = token
        navigation.value = AuthNavigation.Completed(false)
    }

    fun openSignIn() {
        navigation.value = AuthNavigation.SignIn
    }

    fun goToSignIn() = openSignIn()

    /** "Already have an account?" on the name page: to sign-in instead. */
    fun onNameContinue() = openSignIn()

    /** The sign-up pages start again from a clean registration state. */
    fun refresh() {
        if (signUpState.value is SignUpState.Failed) signUpState.value = null
    }

    fun continueAsGuest() {
        navigation.value = AuthNavigation.Completed(true)
    }

    /** true once the reset link was sent. */
    fun forgotPasswordResult(): LiveData<Boolean> = forgotPassword

    private fun string(id: Int): String = getApplication<Application>().getString(id)

    /** The e-mail rule of the forms: null when it passes, else the message to show. */
    fun checkEmail(email: String): String? = when {
        email.isBlank() -> string(R.string.auth_error_email_empty)
        !PeltenorEmailPatternRule.matches(email, false) -> string(R.string.auth_error_email_invalid)
        else -> null
    }

    fun signIn(email: String, password: String, rememberMe: Boolean) {
        val problem = checkEmail(email) ?: if (password.isEmpty()) string(R.string.auth_error_password_empty) else null
        if (problem != null) {
            errorMessage.value = problem
            return
        }
        loading.value = true
        viewModelScope.launch {
            val result = AuthCalls.signIn(getApplication(), email.trim(), password)
            loading.value = false
            result.onSuccess { token ->
                keepSignedIn(token, email.trim(), rememberMe)
                // A remembered sign-in is offered a PIN, which signs in again next time.
                navigation.value = if (rememberMe) AuthNavigation.StorePin else AuthNavigation.Completed(false)
            }.onFailure { errorMessage.value = it.message ?: string(R.string.auth_error_sign_in) }
        }
    }

    /** Registers the customer the sign-up form describes; once done, the new account is signed in. */
    fun signUp(form: SignUpViewModel) {
        signUpState.value = SignUpState.InProgress
        loading.value = true
        viewModelScope.launch {
            val result = AuthCalls.register(
                getApplication(), form.firstName.trim(), form.lastName.trim(), form.email.trim(), form.password,
                form.phone.trim(), form.isNewsletter.value == true
            )
            loading.value = false
            result.onSuccess { token ->
                keepSignedIn(token, form.email.trim(), rememberMe)
                signUpState.value = SignUpState.Done
                navigation.value = AuthNavigation.Completed(false)
            }.onFailure { signUpState.value = SignUpState.Failed(it.message ?: string(R.string.auth_error_sign_up)) }
        }
    }

    private fun keepSignedIn(token: String, email: String, rememberMe: Boolean) {
        val context = getApplication<Application>()
        // Every later call of the app goes out with this token.
        PeltenorApplication.from(context).privacyState.accessToken = token
        context.getSharedPreferences("GROUP_PELTENOR_ACCOUNT", 0).edit()
            .putString("KEY_TOKEN", token).putBoolean("KEY_REMEMBER_ME", rememberMe).remove("KEY_PIN").apply()
        context.getSharedPreferences("GROUP_PELTENOR_UI", 0).edit()
            .putString("KEY_LAST_CUSTOMER_EMAIL", email).apply()
    }

    fun resetPassword(email: String) {
        val problem = checkEmail(email)
        if (problem != null) {
            errorMessage.value = problem
            return
        }
        loading.value = true
        viewModelScope.launch {
            val result = AuthCalls.resetPassword(getApplication(), email.trim())
            loading.value = false
            result.onSuccess { forgotPassword.value = true }.onFailure { errorMessage.value = it.message ?: string(R.string.auth_error_reset) }
        }
    }

    /**
     * The country with that ISO code: a region the app serves (RegionCatalog) with its name and flag,
     * else named in the device's language; null for a blank code.
     */
    fun findCountry(code: String?): Country? {
        if (code.isNullOrBlank()) return null
        val region = mdi.sdk.RegionCatalog.getRegions().firstOrNull { it.code.equals(code, ignoreCase = true) }
            ?: return Country(java.util.Locale("", code).displayCountry, 0, code.uppercase())
        return Country(string(region.name), region.flag, region.code)
    }

    /** The region the customer picked on the entry screen's region sheet. */
    val selectedRegion = MutableLiveData<Country>()

    /**
     * The customer picks a region on the entry screen: it is kept on the device (the region the
     * region screens read back) and shown at once, and that region's config is fetched and activated
     * while the entry screen's buttons wait; a failed fetch keeps the config in force and says so.
     */
    fun chooseRegion(code: String) {
        val country = findCountry(code) ?: return
        mdi.sdk.RegionStore(getApplication()).setRegion(country.code)
        selectedRegion.value = country
        regionConfigured.value = false
        viewModelScope.launch {
            val result = preferences.fetchAndActivateRegionConfig(country.code)
            if (result !is app.sdk.Success) errorMessage.value = string(R.string.auth_error_region)
            regionConfigured.value = true
        }
    }

    /** Shows the region with that code. */
    fun selectCountry(code: String?) {
        val country = findCountry(code) ?: return
        selectedRegion.value = country
        regionConfigured.value = true
    }

    /** Applies the region config the app is set to. */
    fun applyRegion(config: com.peltenor.appconfig.remote.RegionConfigState.RegionConfig) {
        selectCountry(config.countryCode)
    }
}
