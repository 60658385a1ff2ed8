/*
 * Repository that forwards promo code validation to ApplyPromoCodeRemoteDataSource and adds no
 * caching or mapping.
 */
package com.peltenor.flowcore.buyingflow.promocode.data;

import com.peltenor.flowcore.buyingflow.promocode.model.ValidatePromoCodeDto;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.sdk.ApiResult;

public final class BFCheckoutRepository {
    /**
     * Compose stability marker for this class.
     */
    public static final int $stable = 8;
    private final ApplyPromoCodeRemoteDataSource remoteDataSource;

    public BFCheckoutRepository(ApplyPromoCodeRemoteDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The continuation is passed straight through, so the suspension and the ApiResult come
     * entirely from the remote data source.
     */
    public final Object validatePromoCode(ValidatePromoCodeDto validatePromoCodeDto, Continuation<? super ApiResult> continuation) {
        return this.remoteDataSource.validatePromoCode(validatePromoCodeDto, continuation);
    }
}
