package app.main.core.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import au.com.peltenor.checkout.model.SavedCard
import au.com.peltenor.core.data.PeltenorStripeService
import au.com.peltenor.core.data.model.StripeSavedCardDto
import au.com.peltenor.model.StripeUpdateCardDto
import au.com.peltenor.model.StripeUpdateCardRequestDto

import kotlinx.coroutines.launch

import retrofit2.Response


/** Where the account screens go next. */
sealed class MyAccountNavigation {
    object SavedCards : MyAccountNavigation()
}

/** The saved-cards load (Idle, Loading, Done); CardOptions: the selected card is opened for editing. */
sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    object Done : ViewState()
    object CardOptions : ViewState()
}

/**
 * Shared by the account fragments of MyAccountActivity: the account page, the saved-cards list
 * (under the name SavedCardsViewModel) and the edit-card page. The saved cards are the customer's
 * Stripe payment methods, read and changed through stripeService (the activity sets it).
 */
class MyAccountViewModel : ViewModel() {
    val navigation = MutableLiveData<MyAccountNavigation>()
    val state = MutableLiveData<ViewState>()
    private val savedCards = MutableLiveData<Boolean>()
    /**
     * The same LiveData under both names.
     */
    val savedCardsVisible: LiveData<Boolean> = savedCards
    val hasSavedCards: LiveData<Boolean> = savedCards
    val cards = MutableLiveData<ArrayList<SavedCard>>()
    /**
     * With no card selected, deleteCard and updateCard do nothing.
     */
    var selectedCard: SavedCard? = null
    var stripeService: PeltenorStripeService? = null

    /** The card the edit page shows: the one picked in the list. */
    val card: SavedCard?
        get() = selectedCard

    /** Reads the saved cards; the account page's link to them shows only when there are some. */
    fun loadSavedCards() {
        // Without a service set by the activity nothing loads and the last list stays.
        val service = stripeService ?: return
        viewModelScope.launch {
            // A call that throws gives null, which leaves the list as it was.
            show(runCatching { service.getSavedCards() }.getOrNull())
        }
    }

    /** Removes the selected card; the list shows the cards the backend still holds. */
    fun deleteCard() {
        val service = stripeService ?: return
        val id = selectedCard?.paymentMethodId ?: return
        viewModelScope.launch {
            // The delete's response is shown as the new list, so it must carry the remaining
            // cards.
            show(runCatching { service.deleteSavedCard(id) }.getOrNull())
            // Back to the list whether or not the delete went through.
            navigation.value = MyAccountNavigation.SavedCards
        }
    }

    /** Saves the selected card's new expiry (month, two-digit year), then reads the cards again. */
    fun updateCard(month: Int, year: Int) {
        val service = stripeService ?: return
        val id = selectedCard?.paymentMethodId ?: return
        // year is two-digit: 27 is sent as 2027.
        val request = StripeUpdateCardRequestDto(StripeUpdateCardDto(month, 2000 + year), null)
        viewModelScope.launch {
            // A failed update is passed over; the cards are read again either way.
            runCatching { service.updateCardDetails(id, request) }
            // loadSavedCards launches its own call, so the navigation below happens before the
            // cards arrive.
            loadSavedCards()
            navigation.value = MyAccountNavigation.SavedCards
        }
    }

    private fun show(response: Response<List<StripeSavedCardDto>>?) {
        // An unsuccessful response has no body, so nothing shown changes.
        val body = response?.body() ?: return
        val list = ArrayList(body.map {
            SavedCard(it.paymentMethodId, it.cardDetails.brand, it.cardDetails.last4, it.cardDetails.expMonth, it.cardDetails.expYear)
        })
        cards.value = list
        // An empty list hides the account page's link to the saved cards.
        savedCards.value = list.isNotEmpty()
    }
}
