/*
 * Fetches a SKU's denominations, sends an error or success event, and keeps only those valued at
 * or below the given amount. A non-empty result updates state with that list and its size, then
 * launches a ShowFlowCard effect if the current sku state has a uid, or a KEEP_LOWER_AMOUNT error
 * otherwise. An empty result launches an OUT_OF_STOCK error only when sku state exists.
 */
package app.sdk

import androidx.lifecycle.viewModelScope
import com.peltenor.flowdata.sku.SkuDenominationsResponse
import kotlinx.coroutines.launch
import java.math.BigDecimal

suspend fun PartialSwapViewModel.fetchSkuDenominations(skuUid: String, amount: BigDecimal?) {
    val r = skuRepository.fetchSkuDenominationsByUid(skuUid)
    if (r is ApiError) {
        val body = r.body as ErrorBody
        Logger.warning(
            "⚠️ Failed to fetch denominations for sku uid: " + skuUid,
            "LayerCardSwapViewModel"
        )
        sendEvent(UiEvent.ShowDenominationError)
        return
    }
    val d = (r as ApiSuccess).response as SkuDenominationsResponse
    sendEvent(UiEvent.ShowDenominationCards)
    var denoms = d.denominations

    val amountDouble = amount?.toDouble()
    val filteredDenominations =
        if (amountDouble == null || amountDouble == 0.0 || denoms.isNullOrEmpty()) {
            emptyList()
        } else {
            // Denominations without a value are treated as unlimited and dropped
            denoms.filter { (it.value?.toDouble() ?: Double.MAX_VALUE) <= amountDouble }
        }
    val currentState = stateReader.state.value
    val skuState = currentState.skuState

    if (filteredDenominations.isNotEmpty()) {
        sendEvent(
            {
                it.copy(
                    showSwapAllButton = true,
                    filteredDenominations = filteredDenominations,
                    salesApiQuantityCount = filteredDenominations.size
                )
            }
        )
        if (!skuState?.uid.isNullOrEmpty()) {
            // The effect carries the skuUid argument, while the state's uid only decides whether
            // it is sent.
            skuState?.uid?.let { ShowFlowCard(skuUid) }?.let {
                viewModelScope.launch {
                    sendEffect(it)
                }
            }
        } else {
            viewModelScope.launch {
                sendEffect(
                    GoToErrorScreen(PromptType.KEEP_LOWER_AMOUNT)
                )
            }
        }
    } else {
        if (skuState != null) {
            viewModelScope.launch {
                sendEffect(
                    GoToErrorScreen(PromptType.OUT_OF_STOCK)
                )
            }
        }
    }
}
