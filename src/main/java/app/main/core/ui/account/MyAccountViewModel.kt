package app.main.core.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Where the account screens go next. */
sealed class MyAccountNavigation {
    object SavedCards : MyAccountNavigation()
}

/** The saved-cards load: Idle, Loading, Done. */
sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    object Done : ViewState()
}

/** Shared by the account fragments of MyAccountActivity. */
class MyAccountViewModel : ViewModel() {
    val navigation = MutableLiveData<MyAccountNavigation>()
    val state: LiveData<ViewState> = MutableLiveData()
    private val savedCards = MutableLiveData<Boolean>()
    val savedCardsVisible: LiveData<Boolean> = savedCards

    /** The app keeps no saved payment cards (payments answer unpaid), so the link stays hidden. */
    fun loadSavedCards() {
        savedCards.value = false
    }
}
