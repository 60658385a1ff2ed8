/*
 * Sends promo-code validation requests to the checkout service through apiCall, passing the
 * caller's DTO straight through.
 */
package com.peltenor.flowdata.payment.promocode.data

import app.sdk.apiCall
import com.peltenor.flowcore.buyingflow.promocode.model.PromoCodeDto
import com.peltenor.flowdata.payment.promocode.model.ValidatePromoCodeDto

class ApplyPromoCodeRemoteDataSource(private val service: CheckoutService) : CheckoutDataSource {

    /**
     * The return type is inferred from apiCall, which receives a default-constructed PromoCodeDto
     * as its fallback response.
     */
    suspend fun validatePromoCode(dto: ValidatePromoCodeDto) = apiCall(
        call =  { service.validatePromoCode(dto) },
        fallbackMessage = "Error validating promo code",
        fallBackResponse = PromoCodeDto()
    )
}
