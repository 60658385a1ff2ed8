package com.peltenor.flowcore.buyingflow.promocode.data

import com.peltenor.flowcore.buyingflow.promocode.model.PromoCodeDto
import com.peltenor.flowcore.buyingflow.promocode.model.ValidatePromoCodeDto

import kotlinx.coroutines.Dispatchers
import mdi.sdk.ApiCalls
import app.sdk.ApiResult

/**
 * Implementation of [BFCheckoutDataSource] that interacts with a remote API
 * to perform checkout-related operations.
 *
 * This class executes network requests via [BFCheckoutService] through a
 * shared network call helper, which supplies the fallback DTO and error message.
 *
 * @property service The remote API service used to perform checkout network calls.
 */
class ApplyPromoCodeRemoteDataSource(private val service: BFCheckoutService) :
    BFCheckoutDataSource {
    /**
     * Returns the ApiResult from ApiCalls.call with no extra handling here. The request runs inside the lambda,
     * so it is only made when the helper invokes it.
     */
    override suspend fun validatePromoCode(dto: ValidatePromoCodeDto): ApiResult<PromoCodeDto> {
        // An empty PromoCodeDto is passed as the fallback, so any caller reading a failure result
        // sees blank strings and null lists, and its isValid() returns false.
        return ApiCalls.call(
            { service.validatePromoCode(dto) },
            PromoCodeDto(),
            "Error validating promo code",
            Dispatchers.IO
        )
    }
}
