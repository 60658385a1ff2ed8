package com.peltenor.flowdata.exchange.data;

import com.peltenor.flowdata.exchange.model.ExchangeLayerCardRequestDto;
import com.peltenor.flowdata.exchange.model.ExchangeOrderStatusDto;

import app.sdk.bb2;
import app.sdk.tQ;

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
     * The Prefer header asks the server to accept the order and process it later, so the raw
     * Response is returned instead of the finished result.
     */
    @Headers(
        {"Content-Type: application/json", "Prefer: respond-async"}
    )
    @POST("exchange/{uid}/")
    Object exchangeLayerCardAsync(@Path("uid") String uid, @Body ExchangeLayerCardRequestDto body, tQ<? super Response<bb2>> continuation2);

    /**
     * Takes a full URL rather than a path, so the caller supplies the status location.
     */
    @GET
    Object exchangeOrderStatus(@Url String url, tQ<? super Response<ExchangeOrderStatusDto>> continuation2);
}
