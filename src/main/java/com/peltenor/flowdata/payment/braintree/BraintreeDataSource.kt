package com.peltenor.flowdata.payment.braintree

import app.sdk.ApiResult
import au.com.peltenor.checkout.data.model.BraintreeStartPaymentDto

/** Starts a Braintree payment for a draft order; only whether it went through matters. */
interface BraintreeDataSource {
    suspend fun startPayment(url: String, startPayment: BraintreeStartPaymentDto): ApiResult<Unit>
}
