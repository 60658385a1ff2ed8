package app.sdk

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import au.com.peltenor.networking.GuestCustomerService
import com.peltenor.peltenor.di.network.NetworkModule
import java.io.IOException
import app.ui.guest.signin.GuestSignInState
import app.ui.guest.signin.GuestSignInUiState
import com.peltenor.flowdata.payment.model.CheckoutOrder
import com.peltenor.flowdata.payment.model.GuestInformation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Guest checkout's view model, shared by GuestCheckoutActivity and its guest fragments (through the
 * activity's store). The order comes in the "checkout_extra" extra; the guest's name and e-mail are
 * put on it before the next step (payment, or the gift preview) opens.
 */
class LocalizationViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    /** The dispatchers the guest work runs on. */
    class GuestDispatchers(
        @JvmField val io: CoroutineDispatcher = Dispatchers.IO,
        @JvmField val background: CoroutineDispatcher = Dispatchers.Default,
    )

    /**
     * requireNotNull makes the view model fail at creation when the saved state has no order, so
     * every later step can use checkoutOrder as present.
     */
    @JvmField
    val checkoutOrder: CheckoutOrder = requireNotNull(savedStateHandle.get<CheckoutOrder>(EXTRA_CHECKOUT_ORDER))
    @JvmField
    val dispatchers = GuestDispatchers()

    @JvmField
    val loading = MutableLiveData(false)
    @JvmField
    val hideFab = MutableLiveData(false)
    /** Set to true when the guest details are complete and the next screen should open. */
    @JvmField
    val nextStep = MutableLiveData<Boolean>()

    @JvmField
    val signInState = MutableLiveData<GuestSignInState>()
    @JvmField
    val signInEvent = MutableLiveData<GuestSignInState>()
    @JvmField
    val uiState = MutableLiveData<GuestSignInUiState>()
    @JvmField
    var signInJob: Job? = null
    /** The guest's details once given. */
    var guestDetails: GuestInformation? = null
        private set

    /** The explanation above the guest form is hidden once the guest has given their details. */
    fun shouldHideInfoText(): Boolean = guestDetails != null

    /**
     * The guest's details, already checked by the form: they go on the order and the next step
     * opens. Blank values are refused here too, so no order goes on without an e-mail.
     */
    fun continueAsGuest(firstName: String, lastName: String, email: String): Boolean {
        // Blank means empty or whitespace only. The form's check is repeated here so a guest order
        // always carries an e-mail and both names.
        if (firstName.isBlank() || lastName.isBlank() || email.isBlank()) {
            return false
        }
        // Values are trimmed before they are stored. GuestInformation takes the e-mail first, then
        // the first and last name.
        val guest = GuestInformation(email.trim(), firstName.trim(), lastName.trim())
        guestDetails = guest
        // The details go on the shared order before nextStep fires, so the next screen reads an
        // order that already has them.
        checkoutOrder.setGuestDetails(guest)
        nextStep.value = true
        return true
    }

    /** The signed-in customer's token, once the sign-in tab has signed in. */
    var customerToken: String? = null
        private set

    /**
     * Signs in with the e-mail and password against the region's backend: on success the checkout
     * goes on as that customer (next step); a refused or unreachable sign-in leaves the form with
     * the reason.
     */
    suspend fun signIn(email: String, password: String) {
        // postValue, not setValue, because this suspend function may run off the main thread.
        loading.postValue(true)
        // Signing in needs no token: the app's plain Retrofit on the region's backend.
        val service = NetworkModule.provideSimpleRetrofit(getApplication<Application>(), NetworkModule.provideGson())
            .create(GuestCustomerService::class.java)
        // An IOException becomes a null response and so a failed sign-in. Other exceptions still
        // reach the caller.
        val response = try {
            service.signin(email, password)
        } catch (e: IOException) {
            null
        }
        val token = response?.body()?.access_token
        // Success needs a response, a 2xx code and a non-empty access_token. A 2xx with an empty
        // token counts as refused.
        if (response != null && response.isSuccessful && !token.isNullOrEmpty()) {
            // The token is stored before nextStep is posted.
            customerToken = token
            onSignInFinished(GuestSignInState.SignedIn)
            nextStep.postValue(true)
        } else {
            // The HTTP status message when there was a response, otherwise the fixed text.
            onSignInFinished(GuestSignInState.SignInFailed(response?.message() ?: "The sign-in could not be completed."))
        }
    }

    /** A finished sign-in or check: the form stays, loading ends. */
    fun onSignInFinished(state: GuestSignInState) {
        loading.postValue(false)
        uiState.postValue(GuestSignInUiState.Idle)
        signInEvent.postValue(state)
    }

    companion object {
        const val EXTRA_CHECKOUT_ORDER = "checkout_extra"
    }
}
