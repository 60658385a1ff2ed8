package com.peltenor.flowcore.buyingflow.promocode.data;

import com.peltenor.flowcore.buyingflow.promocode.model.ValidatePromoCodeDto;

import mdi.sdk.SuspendContinuation;
import mdi.sdk.ApiResult;

/**
 * Contract for promo-code validation; the continuation parameter makes this a suspending call that
 * resolves to an ApiResult.
 */
public interface BFCheckoutDataSource {
    Object validatePromoCode(ValidatePromoCodeDto validatePromoCodeDto, SuspendContinuation<? super ApiResult> continuation);
}
