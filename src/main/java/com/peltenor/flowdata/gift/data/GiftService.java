/*
 * Retrofit interface for the gift endpoints. Each method takes a Continuation, so it is a
 * suspending call that yields a Response holding the status and the parsed body. A gift is opened
 * with GET using only the blob, or with POST carrying a claim body. Claim and resend are keyed by
 * uid rather than uuid.
 */
package com.peltenor.flowdata.gift.data;

import com.peltenor.flowdata.gift.model.Gift;
import com.peltenor.flowdata.gift.model.GiftClaimTreeDto;
import com.peltenor.flowdata.gift.model.GiftDto;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GiftService {
    @GET("gift/preview/{order_no}/0/")
    Object getGiftPreview(@Path("order_no") String orderNumber, Continuation<? super Response<Gift>> continuation);

    @GET("gift/open/{uuid}/")
    Object openGiftWithBlob(@Path("uuid") String uuid, @Query("b") String blob, Continuation<? super Response<GiftDto>> continuation);

    @Headers("Content-Type: application/json")
    @POST("gift/open/{uuid}/")
    Object openGiftWithPin(@Body GiftClaimDto giftClaimRequest, @Path("uuid") String uuid, @Query("b") String blob, Continuation<? super Response<GiftDto>> continuation);

    @Headers("Content-Type: application/json")
    @POST("gift/claim-tree/{uuid}/")
    Object claimTree(@Body GiftClaimDto giftClaimRequest, @Path("uuid") String uuid, @Query("b") String blob, Continuation<? super Response<GiftClaimTreeDto>> continuation);

    @Headers("Content-Type: application/json")
    @POST("gift/claim/{uid}/")
    Object claimGift(@Body GiftClaimDto giftClaimRequest, @Path("uid") String uid, @Query("b") String blob, Continuation<? super Response<Gift>> continuation);

    @POST("gift/resend-notification/{uid}/")
    Object resendPin(@Path("uid") String uid, Continuation<? super Response<Gift>> continuation);
}
