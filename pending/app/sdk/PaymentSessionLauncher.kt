/*
 * Retrieves the saved card's payment method from the Stripe repository, then processes the result
 * on the IO dispatcher.
 */
package app.sdk

import kotlinx.coroutines.withContext

class PaymentSessionLauncher(
    private val viewModel: PaymentViewModel,
    private val request: SavedCardUiModel
) {
    suspend fun launch() {
        val result = viewModel.stripeRepository.retrievePaymentMethod(
            request.paymentMethodId
        )
        withContext(viewModel.dispatcherProvider.io) {
            result.process(viewModel)
        }
    }
}
