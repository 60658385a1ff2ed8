package app.swap.core.data.cache

import com.peltenor.flowdata.card.model.CardDto

/**
 * Holds the card being swapped and the cards swapped before it in this session. The result screen
 * clears both once a swap has ended.
 */
class SwapCardsCache {
    private var currentCard: CardDto? = null
    private val previousCards = ArrayList<CardDto>()

    fun getCurrentCard(): CardDto? = currentCard

    fun setCurrentCard(card: CardDto?) {
        // The old card joins previousCards only when a different uid replaces it. Setting the same
        // card again, or null, adds nothing.
        currentCard?.let { if (card != null && it.uid != card.uid) previousCards.add(it) }
        currentCard = card
    }

    fun getPreviousCards(): MutableList<CardDto> = previousCards

    companion object {
        /** The SKUs the SKU page chose while a cards cache was loaded. */
        @JvmField
        val swapSkus = ArrayList<au.com.peltenor.model.SwapSKU>()
    }
}
