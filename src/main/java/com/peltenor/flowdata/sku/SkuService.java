package com.peltenor.flowdata.sku;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** Retrofit interface for fetching the denominations of a SKU. */
public interface SkuService {

    /**
     * The trailing slash is part of the path; uid is substituted into it by Retrofit's path
     * encoding.
     */
    @GET("sku/{uid}/denominations/")
    Object getSkuDenominationsByUid(@Path("uid") String uid, Continuation<? super Response<SkuDenominationsResponse>> continuation);
}
