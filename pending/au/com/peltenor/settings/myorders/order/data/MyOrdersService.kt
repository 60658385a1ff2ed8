/*
 * Declares the Retrofit endpoints the orders screens call: listing account orders, fetching one
 * order by uid, posting two status triggers and reading inventory by category. Every method
 * suspends and returns a raw Response, so callers check the HTTP status and a possibly null body
 * themselves.
 */
package au.com.peltenor.settings.myorders.order.data

import au.com.peltenor.settings.myorders.model.OrderDto
import au.com.peltenor.settings.myorders.model.OrderGiftDto
import au.com.peltenor.settings.myorders.model.OrderResultDto

import com.peltenor.peltenor.model.Inventory

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MyOrdersService {

    @GET("account/orders")
    suspend fun getOrders(
        @Query("sort") orderBy: String,
        @Query("page_size") pageSize: Int
    ): Response<OrderResultDto>

    @GET("account/orders/{uid}/")
    suspend fun getOrderByUid(@Path("uid") uid: String): Response<OrderDto>

    @FormUrlEncoded
    @POST
    suspend fun triggerFailedOrderStatus(@Url url: String, @Field("new_email") email: String, @Field("new_phone") phone: String): Response<OrderGiftDto>

    @POST
    suspend fun triggerResendOrderStatus(@Url url: String): Response<OrderGiftDto>

    @GET("inventory/")
    suspend fun getInventory(
        @Query("category") category: String
    ) : Response<Inventory>
}
