/*
 * Retrofit endpoint that posts a promo code validation body and yields the parsed PromoCodeDto.
 */
package com.peltenor.flowdata.payment.promocode.data;

import com.peltenor.flowcore.buyingflow.promocode.model.PromoCodeDto;
import com.peltenor.flowdata.payment.promocode.model.ValidatePromoCodeDto;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CheckoutService {
    /**
     * This is the compiled shape of a Kotlin suspend function, with the Continuation as its last
     * parameter. Wrapping the result in Response hands back non-2xx replies as values instead of
     * throwing.
     */
    @POST("validate-promo-code/")
    Object validatePromoCode(@Body ValidatePromoCodeDto validatePromoCodeDto, Continuation<? super Response<PromoCodeDto>> continuation);
}
