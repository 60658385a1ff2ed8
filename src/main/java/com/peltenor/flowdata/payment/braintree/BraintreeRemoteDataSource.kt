/*
 * Starts a Braintree payment at a caller-supplied URL and keeps only whether the call succeeded.
 */
package com.peltenor.flowdata.payment.braintree

import app.sdk.apiCall
import au.com.peltenor.checkout.data.BraintreeService
import au.com.peltenor.checkout.data.model.BraintreeStartPaymentDto
import app.sdk.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

class BraintreeRemoteDataSource(
  private val api: BraintreeService
) : BraintreeDataSource {

  /**
   * apiCall wraps the service call together with an empty JSON object body typed application/json
   * and an error message. The map then replaces any success value with Unit.
   */
  override suspend fun startPayment(url: String, startPayment: BraintreeStartPaymentDto) =
    apiCall(
      { api.startPayment(url, startPayment) },
      "{}".toResponseBody("application/json".toMediaTypeOrNull()),
      "Error starting payment for Braintree"
    ).map { } // only success matters, the response body is dropped

}
