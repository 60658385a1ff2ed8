package com.peltenor.flowcore.buyingflow.promocode.data;

import com.peltenor.flowcore.buyingflow.promocode.model.ValidatePromoCodeDto;

import mdi.sdk.SuspendContinuation;
import mdi.sdk.RuntimeChecks;
import mdi.sdk.ApiResult;

/**
 * Thin pass-through to the remote data source, kept so callers depend on the repository rather
 * than the network layer.
 */
public final class BFCheckoutRepository {
    public static final int $stable = 8;
    private final ApplyPromoCodeRemoteDataSource remoteDataSource;

    public BFCheckoutRepository(ApplyPromoCodeRemoteDataSource remoteDataSource) {
        RuntimeChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Adds no mapping or error handling; whatever the data source returns or throws reaches the
     * caller unchanged.
     */
    public final Object validatePromoCode(ValidatePromoCodeDto validatePromoCodeDto, SuspendContinuation<? super ApiResult> continuation) {
        return this.remoteDataSource.validatePromoCode(validatePromoCodeDto, continuation);
    }
}
