/*
 * Retrofit service for the exchange flow, used as Kotlin suspend functions through the
 * Continuation parameter: one call submits a card exchange for a uid, and the other fetches an
 * order status from a full URL.
 */
package com.peltenor.flowdata.exchange.data;

import com.peltenor.flowdata.exchange.model.ExchangeLayerCardRequestDto;
import com.peltenor.flowdata.exchange.model.ExchangeOrderStatusDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/** Retrofit interface for exchange API calls. */
public interface ExchangeService {
    /**
     * The Prefer: respond-async header asks the server to answer asynchronously, and the Unit body
     * means only the response status and headers are read.
     */
    @Headers(
        {"Content-Type: application/json", "Prefer: respond-async"}
    )
    @POST("exchange/{uid}/")
    Object exchangeLayerCardAsync(@Path("uid") String uid, @Body ExchangeLayerCardRequestDto body, Continuation<? super Response<Unit>> continuation2);

    @GET
    Object exchangeOrderStatus(@Url String url, Continuation<? super Response<ExchangeOrderStatusDto>> continuation2);
}
