package app.swap.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sdk.ApiSuccess
import au.com.peltenor.networking.RestApiService
import com.peltenor.flowdata.exchange.data.ExchangeRepository
import com.peltenor.flowdata.exchange.model.ExchangeLayerCardRequestDto
import com.peltenor.flowdata.exchange.model.ExchangeLayerCardRequestParamsDto
import kotlinx.coroutines.launch
import app.sdk.Event
import app.sdk.PartialKeepOrSwap
import app.swap.core.data.cache.SwapCardsCache
import au.com.peltenor.model.SwapSKU
import au.com.peltenor.model.SwapStatus
import com.peltenor.flowcore.common.model.Category
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.flowdata.card.model.CardDto
import com.peltenor.flowdata.payment.promocode.model.ThemeUiModel
import com.peltenor.peltenor.R
import java.math.BigDecimal
import java.util.Currency

/**
 * The swap screen's shared state, scoped to SwapActivity and read by all of its fragments: the card
 * being swapped, the SKUs chosen for it (each a denomination of a SKU in a theme), the balance left
 * after them, and the status of the submitted swap. A choice is accepted only while its amount fits
 * in the card's remaining balance and the list is below [maxSwapSkus].
 */
class SwapReviewViewModel() : ViewModel() {

    /**
     * The swap on the backend: the SKUs the card can be swapped for (its exchange inventory) and
     * the exchange itself, through the exchange repository, which follows the order to its end.
     */
    constructor(restApiService: RestApiService, exchangeRepository: ExchangeRepository) : this() {
        // A missing body or sku list yields null, which selectCard shows as an empty wall.
        skuLoader = { cardUid -> restApiService.getSkuListForExchangeAsync(cardUid).body()?.skus }
        // Each chosen SKU is sent as its product and theme code, in list order. Any answer other
        // than ApiSuccess, errors included, ends as FAILED.
        swapSubmitter = { cardUid, list ->
            val items = list.map { ExchangeLayerCardRequestParamsDto(it.productCode, it.productThemeCode) }
            when (exchangeRepository.exchangeLayerCard(cardUid, ExchangeLayerCardRequestDto(items))) {
                is ApiSuccess -> SwapStatus.COMPLETED
                else -> SwapStatus.FAILED
            }
        }
    }

    /** The confirm and invalid texts of the review panel. */
    class MessageResources(val confirmMessageRes: Int, val invalidMessageRes: Int)

    /** The chosen SKUs, and the last one chosen with the amount chosen so far. */
    class SwapSkuViewModel(val messageResources: MessageResources) {
        val swapSkuList = MutableLiveData<ArrayList<SwapSKU>>(ArrayList())
        val selectedSwapSku = MutableLiveData<Pair<BigDecimal, SwapSKU>?>()
    }

    /** The card's remaining balance with its currency, and the SKUs chosen so far. */
    class SkuViewModel {
        val balance = MutableLiveData<Pair<BigDecimal, Currency?>>()
        val selectedSkus = MutableLiveData<List<SwapSKU>>(emptyList())
        /** The cards cache the SKU page adds to, once it has loaded (unset: the page adds through [onComplete]). */
        val cardsCache = MutableLiveData<SwapCardsCache>()

        /** Tells the observers of the chosen SKUs that they changed. */
        fun updateCards() {
            // Reassigning the same list re-notifies observers; setValue does not compare old and
            // new values.
            selectedSkus.value = selectedSkus.value
        }
    }

    val swapSkuViewModel = SwapSkuViewModel(MessageResources(R.string.swap_strategy_full_confirm_message, R.string.swap_strategy_full_invalid_message))
    val skuViewModel = SkuViewModel()
    var swapCardsCache: SwapCardsCache? = SwapCardsCache()

    val selectedTitle = MutableLiveData<String>()
    val loadingState = MutableLiveData(false)
    val confirmEvent = MutableLiveData<Event<Unit>>()
    val cardsLiveData = MutableLiveData<List<CardDto>>()
    val selectedCard = MutableLiveData<CardDto?>()
    val swapCard = MutableLiveData<CardDto>()
    val partialKeepOrSwap = MutableLiveData<PartialKeepOrSwap>()
    val partialState = MutableLiveData<Event<Boolean>>()
    val keepState = MutableLiveData<Event<Boolean>>()
    val confirmSwitch = MutableLiveData(false)
    val swapStatus = MutableLiveData<SwapStatus>()
    val remainingBalance = MutableLiveData<BigDecimal>()
    val isBalanceSufficient = MutableLiveData(false)
    val showConfirmation = MutableLiveData<Boolean?>()

    /** The confirm slider unlocks only once the terms switch is on. */
    val canNotLocked: LiveData<Boolean> = confirmSwitch

    // The SKU wall at the top of the screen.
    val skus = MutableLiveData<ArrayList<SKU>>()
    val skuResults = MutableLiveData<ArrayList<SKU>>()
    val tabsHidden = MutableLiveData(false)
    val categories = MutableLiveData<List<Category>>()
    val selectedCategory = MutableLiveData<String>()
    val selectedValue = MutableLiveData<String>()
    var isPaused = false
    var selectedSku: SKU? = null
    var sku: SKU? = null
    var selectedTheme: ThemeUiModel? = null
    var selectedDenomination: Denomination? = null
    /**
     * Copies selectedSku into sku, which onComplete reads, then fires confirmEvent.
     */
    var onSkuSelected: () -> Unit = { sku = selectedSku; confirmEvent.value = Event(Unit) }
    var closeAction: () -> Unit = {}

    /** Add-more on the review panel: back to the wall of cards to choose another SKU. */
    val addMoreEvent = MutableLiveData<Event<Unit>>()
    @JvmField var onAddMoreCardClicked: () -> Unit = { addMoreEvent.value = Event(Unit) }
    var confirmMessageResId: Int? = null
    var maxItemsPerSwap = DEFAULT_MAX_SWAP_SKUS
    private var autoDenomination = false

    /** The SKUs a card can be swapped for; set by whoever holds the inventory call. */
    var skuLoader: (suspend (cardUid: String) -> ArrayList<SKU>?)? = null

    /** Submits the swap of a card; set by whoever holds the exchange call. */
    var swapSubmitter: (suspend (cardUid: String, skus: List<SwapSKU>) -> SwapStatus)? = null

    fun setAutoDenomination(auto: Boolean) {
        autoDenomination = auto
    }

    /** Makes [card] the card to swap; its balance is what the chosen SKUs may add up to. */
    fun selectCard(card: CardDto) {
        // The cache is told first so the card being replaced moves into its previous cards.
        swapCardsCache?.setCurrentCard(card)
        cardsLiveData.value = listOf(card)
        selectedCard.value = card
        swapCard.value = card
        // A new card starts with no choices, so updateBalance sets the remaining balance to the
        // card's full balance, e.g. 100 left of 100.
        swapSkuViewModel.swapSkuList.value = ArrayList()
        updateBalance()
        // Without a skuLoader nothing is loaded, and skus keep their last value.
        skuLoader?.let { load ->
            viewModelScope.launch {
                // Only IOException turns into an empty wall. If selectCard runs again before a
                // load ends, whichever load finishes last sets skus.
                val loaded = try { load(card.uid) } catch (e: java.io.IOException) { null }
                skus.value = loaded ?: ArrayList()
            }
        }
    }

    fun maxSwapSkus(): Int = maxItemsPerSwap

    /**
     * Adds a denomination of [sku] in [theme] to the swap. Returns false, changing nothing, when no
     * card is selected, the list is full or the amount is beyond the balance left on the card.
     */
    fun addSwapSku(sku: SKU, theme: ThemeUiModel, denomination: Denomination): Boolean {
        // remainingBalance is set only by updateBalance after a card is selected, so before that
        // nothing can be added.
        val remaining = remainingBalance.value ?: return false
        val list = swapSkuViewModel.swapSkuList.value ?: ArrayList()
        // An amount equal to what is left fits: with 50 left, a 50 denomination is accepted and
        // leaves 0, while a 60 one is refused.
        if (list.size >= maxSwapSkus() || denomination.value > remaining) return false
        val swapSku = SwapSKU(sku, theme, denomination)
        // The list is changed in place and then set again, so observers are notified of the same
        // list object.
        list.add(swapSku)
        swapSkuViewModel.swapSkuList.value = list
        updateBalance(swapSku)
        return true
    }

    fun getSwapSkuIndex(swapSku: SwapSKU): Int? =
        swapSkuViewModel.swapSkuList.value?.indexOf(swapSku)?.takeIf { it >= 0 }

    fun removeSwapSkuAtIndex(index: Int) {
        val list = swapSkuViewModel.swapSkuList.value ?: return
        list.removeAt(index)
        swapSkuViewModel.swapSkuList.value = list
        // After a removal the new last SKU is reported as last chosen; removing the only one
        // clears it. An out-of-range index throws.
        updateBalance(list.lastOrNull())
    }

    /** Called when a denomination has been chosen on the SKU's page. */
    fun onComplete() {
        val chosenSku = sku ?: return
        val theme = selectedTheme ?: return
        val denomination = selectedDenomination ?: return
        // confirmEvent fires only for an accepted choice; a refused one changes nothing and stays
        // silent.
        if (addSwapSku(chosenSku, theme, denomination)) confirmEvent.value = Event(Unit)
    }

    /** Sends the swap of [cardUid] and publishes the status it ends in, kept on screen until its button is tapped. */
    suspend fun submitSwap(cardUid: String) {
        val list = swapSkuViewModel.swapSkuList.value.orEmpty()
        // An empty choice, or one beyond the balance, fails at once without calling the backend.
        if (list.isEmpty() || isBalanceSufficient.value != true) {
            swapStatus.value = SwapStatus.FAILED
            return
        }
        loadingState.value = true
        // Without a swapSubmitter the status is UNKNOWN.
        swapStatus.value = swapSubmitter?.invoke(cardUid, list) ?: SwapStatus.UNKNOWN
    }

    fun refresh() {
        // Reassigns the same list so observers of skus redraw.
        skus.value = skus.value
    }

    private fun updateBalance(last: SwapSKU? = null) {
        val card = selectedCard.value ?: return
        val list = swapSkuViewModel.swapSkuList.value.orEmpty()
        // A card balance of 100 with 20 and 50 chosen gives chosen 70 and remaining 30. A null
        // card balance counts as zero.
        val chosen = list.fold(BigDecimal.ZERO) { sum, item -> sum.add(item.denomination.value) }
        val remaining = (card.balance ?: BigDecimal.ZERO).subtract(chosen)
        remainingBalance.value = remaining
        skuViewModel.balance.value = Pair(remaining, card.balanceCurrency)
        skuViewModel.selectedSkus.value = list
        swapSkuViewModel.selectedSwapSku.value = last?.let { Pair(chosen, it) }
        // Sufficient needs at least one SKU and a remaining balance of zero or more. An empty list
        // is never sufficient, even with balance left.
        val sufficient = list.isNotEmpty() && remaining.signum() >= 0
        isBalanceSufficient.value = sufficient
        showConfirmation.value = sufficient
    }

    companion object {
        /**
         * maxItemsPerSwap starts here and may be reassigned; under this default addSwapSku refuses
         * a sixth SKU.
         */
        const val DEFAULT_MAX_SWAP_SKUS = 5
    }
}
