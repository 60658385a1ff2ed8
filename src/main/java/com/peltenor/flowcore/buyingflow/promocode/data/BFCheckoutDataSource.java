/*
 * Contract for validating a promo code as a suspending call that returns an ApiResult.
 */
package com.peltenor.flowcore.buyingflow.promocode.data;

import com.peltenor.flowcore.buyingflow.promocode.model.ValidatePromoCodeDto;

import kotlin.coroutines.Continuation;
import app.sdk.ApiResult;

public interface BFCheckoutDataSource {
    Object validatePromoCode(ValidatePromoCodeDto validatePromoCodeDto, Continuation<? super ApiResult> continuation);
}
