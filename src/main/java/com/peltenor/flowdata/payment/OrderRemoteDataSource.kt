package com.peltenor.flowdata.payment

import app.sdk.OrderDataSource
import app.sdk.ProblemDetails
import app.sdk.serverMessage
import com.peltenor.consumer.mobile.shared.data.model.CreatePaymentIntentRequestDto
import com.peltenor.consumer.mobile.shared.data.model.CreatePaymentIntentResponseDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderRequestDto
import com.peltenor.consumer.mobile.shared.data.model.DraftOrderResponseDto
import com.peltenor.consumer.mobile.shared.data.model.OrderStatus
import com.peltenor.consumer.mobile.shared.data.model.OrderStatusResponseDto
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url
import java.io.IOException

/** The order endpoints: the draft order's own URLs (order, payment) and the draft order lists. */
interface OrderService {
    @POST
    suspend fun post(@Url url: String, @Body body: okhttp3.RequestBody): Response<ResponseBody>

    @PATCH
    suspend fun patch(@Url url: String, @Body body: okhttp3.RequestBody): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun paymentIntent(
        @Url url: String,
        @Field("total") total: String,
        @Field("total_currency") totalCurrency: String,
        @Field("payment_method") paymentMethod: String,
        @Field("device_id") deviceId: String?,
        @Field("save_card") saveCard: Boolean,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun buy(@Url url: String, @Field("payment-method-nonce") nonce: String): Response<ResponseBody>

    @GET
    suspend fun get(@Url url: String): Response<ResponseBody>

    /** The guest endpoint CheckoutService declares (cardDraftOrderForGuest), answered with the whole draft order. */
    @POST("gifts-guest/")
    suspend fun guestDraftOrder(@Body body: au.com.peltenor.core.data.model.DraftOrderRequestDto): Response<ResponseBody>
}

/**
 * The order calls against the backend. The DTOs are kotlinx-serialized with the backend's names,
 * so bodies are written and read with kotlinx Json, not the app's Gson converter. A refused call
 * becomes the backend's problem: a 4xx is a client error (402: the order is not paid), else a
 * server error; no answer at all is a network error.
 */
class OrderRemoteDataSource(private val service: OrderService) : OrderDataSource {

    constructor(retrofit: Retrofit) : this(retrofit.create(OrderService::class.java))

    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val jsonType = "application/json".toMediaType()

    override suspend fun createDraftOrder(draftOrderRequestDto: DraftOrderRequestDto) =
        call({ service.post(if (draftOrderRequestDto.giftInfo != null) "gifts/" else "cards/", body(draftOrderRequestDto)) }) {
            json.decodeFromString<DraftOrderResponseDto>(it)
        }

    /** A guest's draft order goes in the Gson form its DTO is written for (the app's Retrofit converter). */
    override suspend fun createGuestDraftOrder(draftOrderRequestDto: au.com.peltenor.core.data.model.DraftOrderRequestDto) =
        call({ service.guestDraftOrder(draftOrderRequestDto) }) { json.decodeFromString<DraftOrderResponseDto>(it) }

    override suspend fun submitDraftOrder(orderId: String, draftOrderRequestDto: DraftOrderRequestDto) =
        call({ service.patch(orderId, body(draftOrderRequestDto)) }) { json.decodeFromString<DraftOrderResponseDto>(it) }

    override suspend fun createPaymentIntent(payment: CreatePaymentIntentRequestDto) =
        call({
            service.paymentIntent(payment.paymentUrl, payment.total, payment.totalCurrency, payment.paymentMethod,
                payment.deviceData, payment.saveCard)
        }) { json.decodeFromString<CreatePaymentIntentResponseDto>(it) }

    override suspend fun completeOrderFlow(orderId: String, paymentNonce: String) =
        call({ service.buy(orderId, paymentNonce) }) { }

    /** A bought order is complete; the order's own page says otherwise only if it has a status. */
    override suspend fun awaitOrderStatus(orderId: String): CheckoutCallResult<OrderStatusResponseDto> =
        call({ service.get(orderId) }) { OrderStatusResponseDto(orderId, statusOf(it) ?: OrderStatus.COMPLETED) }

    private fun statusOf(body: String): OrderStatus? = runCatching {
        val status = json.parseToJsonElement(body).let { (it as kotlinx.serialization.json.JsonObject)["status"] }
        OrderStatus.valueOf(status.toString().trim('"').uppercase())
    }.getOrNull()

    private inline fun <reified T> body(value: T) = json.encodeToString(kotlinx.serialization.serializer<T>(), value).toRequestBody(jsonType)

    private suspend fun <T> call(request: suspend () -> Response<ResponseBody>, decode: (String) -> T): CheckoutCallResult<T> =
        try {
            val response = request()
            if (response.isSuccessful) {
                SuccessResult(decode(response.body()?.string() ?: "{}"))
            } else {
                val detail = serverMessage(response.errorBody()?.string()) ?: "The order could not be processed."
                val type = if (response.code() in 400..499) "#service-client-error" else "#service-server-error"
                FailureResult(ProblemDetails(type, response.code().toString(), detail))
            }
        } catch (e: IOException) {
            FailureResult(ProblemDetails("#network-error", "Network error", e.message ?: "No connection."))
        }
}
