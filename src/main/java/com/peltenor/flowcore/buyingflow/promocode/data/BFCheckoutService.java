/*
 * Retrofit endpoint that posts a promo code validation request and suspends until a response
 * arrives.
 */
package com.peltenor.flowcore.buyingflow.promocode.data;

import com.peltenor.flowcore.buyingflow.promocode.model.PromoCodeDto;
import com.peltenor.flowcore.buyingflow.promocode.model.ValidatePromoCodeDto;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BFCheckoutService {
    /**
     * The DTO is sent as the request body, and the Response wrapper keeps the HTTP status along
     * with any PromoCodeDto body.
     */
    @POST("validate-promo-code/")
    Object validatePromoCode(@Body ValidatePromoCodeDto validatePromoCodeDto, Continuation<? super Response<PromoCodeDto>> continuation);
}
