/*
 * Claims a gift card through the view model's API and routes the result. A pending result whose
 * gift metadata has exchange history is submitted. A pending result without history goes to
 * giftClaim with the pin held in state. A failure goes to the view model's failure handler. Any
 * other result type passes both checks and nothing further happens.
 */
package app.sdk

import androidx.lifecycle.viewModelScope
import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import kotlinx.coroutines.launch

class GiftCardClaimer(private val viewModel: GiftClaimViewModel, private val giftCardUuid: String?) {
    suspend fun claim() {
        val mutableState = viewModel.mutableState
        // Emits a loading state and records the given uuid as pinNumber before the API call
        // starts.
        mutableState.emit(mutableState.value.copy(isLoading = true, pinNumber = giftCardUuid))
        val appApi = viewModel.appApi
        // The uuid is sent only when it is non-null and the pin type is neither "no_pin" nor
        // "not_applicable"; in every other case null goes as the pin.
        val claimResult = if (viewModel.pinType != "no_pin"
                && viewModel.pinType != "not_applicable" && giftCardUuid != null) {
            appApi.claimGift(viewModel.giftId, viewModel.cardNumber, giftCardUuid)
        } else {
            appApi.claimGift(viewModel.giftId, viewModel.cardNumber, null)
        }
        if (claimResult is PaymentPendingResult) {
            val giftDto = claimResult.data as GiftCardDto
            val isValidTransfer =
                giftDto.giftMetadata?.exchangeHistory.orEmpty().isNotEmpty()
            if (isValidTransfer) {
                // Launched in viewModelScope, so claim returns without waiting for the submit to
                // finish.
                viewModel.viewModelScope.launch {
                    viewModel.giftCardSubmit(giftCardDto = giftDto)
                }
            } else {
                val pin = viewModel.state.value.pinNumber
                // A null pin in state means no claim is attempted and nothing is logged.
                if (pin != null) {
                    if (viewModel.giftId == null) {
                        // With no giftId only an assert-level log is written and giftClaim is not
                        // called.
                        AppLogger.log(LogLevel.ASSERT, null, null, "claiming gift without uuid")
                    } else {
                        viewModel.viewModelScope.launch {
                            viewModel.giftClaim(pin)
                        }
                    }
                }
            }
        }
        if (claimResult is FailureResult) {
            viewModel.onClaimFailed(claimResult.data)
        }
    }
}
