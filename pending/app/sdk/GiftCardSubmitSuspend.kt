/*
 * Publishes a claimed gift card by clearing loading, showing the card in the view model's locale,
 * and then signalling the claim.
 */
package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto

/**
 * Emits the current state updated for [giftCard], then sends the claimed event.
 */
internal suspend fun GiftCardSubmitSuspend(viewModel: GiftClaimViewModel, giftCard: GiftCardDto) {
    viewModel.mutableState.emit(viewModel.state.value.copy(
        isLoading = false, anonymousUiModel = giftCard.toDisplayModel(
            viewModel.locale
        )
    ))
    // This send runs only after the state emit returns, so the event always follows the updated
    // state.
    viewModel.eventChannel.send(GiftCardClaimed)
}
