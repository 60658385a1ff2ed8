/*
 * Submits a Braintree payment for the view model's draft order, using the device data and nonce
 * from the PayPal success, and then completes the order. A failure with code "#pending-order" is
 * logged and reported through a message event. Other failures go into the state through a result
 * reducer. On a pending result, the order is completed through its order URL. It is then either
 * finished as a PayPal order or logged and passed to handleFailure.
 */
package app.sdk

import com.peltenor.consumer.mobile.shared.data.model.OrderStatusResponseDto
import com.peltenor.consumer.mobile.shared.data.model.PaymentTypeDto

public suspend fun checkoutPaymentSuspend(viewModel: CheckoutViewModel, failure: FailureBase) {
    val tag = "CheckoutViewModel"
    viewModel.updateState(StateReducer(28))
    val order = viewModel.draftOrder
    val dev_main_mappings = ""
    val braintree = order?.paymentOptions?.braintree
    val braintreeText = braintree.toString()
    val currency = order?.currency ?: dev_main_mappings
    val total = order?.total ?: dev_main_mappings
    // This cast throws ClassCastException when the failure is not a PaypalSentSuccess.
    val paypal = failure as PaypalSentSuccess
    val result = viewModel.repository.submitPayment(total, currency, paypal.deviceData, braintreeText, paypal.nonce, null, PaymentTypeDto.BRAINTREE, false)
    // Waits one second after submitting, before the result is inspected.
    Interpolation.delay(1000L)
    if (result is FailureResult2) {
        val errorCode = result.error.code
        if (errorCode == "#pending-order") {
            val event = MessageEvent(PlainText(result.error.message))
            Logger2.logLazy(null, "CheckoutViewModel", DeferredMessage(13, result, viewModel), 1)
            CheckoutViewModel.sendEvent(viewModel, event)
            return
        } else {
            val reducer = ResultReducer(result, 11)
            viewModel.updateState(reducer)
            return
        }
    } else if (result !is PaymentPendingResult) {
        // Any result that is neither a failure nor pending ends in this exception.
        throw IllegalSizeException()
    } else {
        viewModel.updateState(StateReducer(29))
        val seqBinding = viewModel.draftOrder?.orderUrl ?: dev_main_mappings
        val orderUrl = seqBinding.toString()
        val repo = viewModel.repository
        val out: CallResult = repo.completeOrder(orderUrl, (failure as PaypalSentSuccess).nonce)
        if (out is PaymentPendingResult) {
            val orderStatusResponseDto = (out as PaymentPendingResult).data as OrderStatusResponseDto
            CheckoutViewModel.finishOrder(viewModel, PaymentProvider.PAYPAL, orderStatusResponseDto)
        }
        // Both checks run on the completion result, and a result that matches neither leaves the
        // state unchanged.
        if (out is FailureResult2) {
            val errorPage = (out as FailureResult2).error
            val errorMessage = errorPage.message
            val message = "PayPal order completion failed: " + errorMessage + " - orderNumber: " + viewModel.draftOrder?.orderNumber
            Logger2.log(LogLevel.WARNING, tag, null, message)
            viewModel.handleFailure(errorPage)
        }
        return
    }
}
