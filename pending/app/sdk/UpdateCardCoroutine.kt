/*
 * Updates a saved card through stripeRepository by its payment method id, then hands the result to
 * a callback switched onto the view model's provided dispatcher.
 */
package app.sdk

import au.com.peltenor.model.StripeUpdateCardRequestDto

suspend fun updateCardCoroutine(viewModel: PaymentViewModel, card: SavedCardUiModel, dto: StripeUpdateCardRequestDto): Any {
    val paymentMethodId: String = card.paymentMethodId
    val result = viewModel.stripeRepository.updateCard(paymentMethodId, dto)
    val dispatcher = viewModel.dispatcherProvider.dispatcher
    CoroutineHelpers.switchContext(dispatcher, CardUpdatedLambda(result, viewModel, null))
    return Unit
}
