/*
 * Validates a promo code for a checkout order and routes the outcome back into the checkout view
 * model. A failure is logged and pushed into view-model state. A success is logged with the draft
 * order number, which prints as null when there is no draft order. It then starts two separate
 * launches in the view model's scope: one sends a validated event and one updates the draft order
 * with the returned code.
 */
package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto
import com.peltenor.flowdata.payment.CheckoutRepository
import com.peltenor.flowdata.payment.model.CheckoutOrder
import com.peltenor.flowdata.payment.promocode.model.PromoCodeDto
import com.peltenor.flowdata.payment.promocode.model.ValidatePromoCodeDto

suspend fun applyPromoCodeCoroutine(order: CheckoutOrder, promoCode: String, viewModel: CheckoutViewModel, tag: String): Any {
    val uid = order.sku.uid
    val amount = order.amount.value.toString()
    val request = ValidatePromoCodeDto(amount, promoCode, uid)
    val repository: CheckoutRepository = viewModel.checkoutRepository
    val outcome = repository.validatePromoCode(request)
    // Only Failure and Success are handled; any other outcome type passes through with no effect,
    // and Unit is still returned.
    when (outcome) {
        is Failure -> {
            val error = outcome.error as ErrorBody
            AppLogger.logLazy("CheckoutViewModel", PromoCodeErrorMessage(error, order, viewModel, 1), 1)
            viewModel.updateState(CallbackLambda(error, 13))
        }
        is Success -> {
            val result: PromoCodeDto = outcome.value as PromoCodeDto
            val draftOrder: DraftOrderResponseDto? = viewModel.draftOrder
            AppLogger.log(
                LogLevel.INFO,
                "CheckoutViewModel",
                null,
                "Validate promo code successful for skuUid: ${order.sku.uid} - orderNumber: ${draftOrder?.orderNumber}"
            )
            val code = result.code
            val event = PromoCodeValidatedEvent
            CoroutineHelpers.launch(CoroutineHelpers.scopeOf(viewModel), null, null, SendEventLambda(viewModel, event, null), 3)
            CoroutineHelpers.launch(
                CoroutineHelpers.scopeOf(viewModel),
                null,
                null,
                UpdateDraftOrderLambda(viewModel, tag, code, order, result, null),
                3
            )
        }
    }
    return Unit
}
