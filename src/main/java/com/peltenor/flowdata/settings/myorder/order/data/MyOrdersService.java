/*
 * Retrofit API for listing orders, fetching one order, resending or re-triggering order status,
 * and reading inventory. Each method is in compiled suspend form and returns a Response-wrapped
 * DTO.
 */
package com.peltenor.flowdata.settings.myorder.order.data;

import com.peltenor.flowcore.common.model.Inventory;
import au.com.peltenor.settings.myorders.model.OrderDto;
import au.com.peltenor.settings.myorders.model.OrderGiftDto;
import au.com.peltenor.settings.myorders.model.OrderResultDto;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MyOrdersService {
    /**
     * sort and page_size are added as query parameters.
     */
    @GET("account/orders")
    Object getOrders(@Query("sort") String sort, @Query("page_size") int pageSize, Continuation<? super Response<OrderResultDto>> continuation2);

    /**
     * The uid is placed into the path, which keeps its trailing slash.
     */
    @GET("account/orders/{uid}/")
    Object getOrderByUid(@Path("uid") String uid, Continuation<? super Response<OrderDto>> continuation2);

    @GET("account/orders/{uid}/gift/{gift_uid}/")
    Object getOrderByUidWithGiftUid(@Path("uid") String uid, @Path("gift_uid") String giftUid, Continuation<? super Response<OrderDto>> continuation2);

    @POST
    @FormUrlEncoded
    Object triggerFailedOrderStatus(@Url String url, @Field("new_email") String newEmail, @Field("new_phone") String newPhone, Continuation<? super Response<OrderGiftDto>> continuation2);

    /**
     * The category is sent as a query parameter to the inventory endpoint.
     */
    @GET("inventory/")
    Object getInventory(@Query("category") String category, Continuation<? super Response<Inventory>> continuation2);

    /**
     * Sends a POST with no body to the URL the caller passes in.
     */
    @POST
    Object triggerResendOrderStatus(@Url String url, Continuation<? super Response<OrderGiftDto>> continuation2);
}
