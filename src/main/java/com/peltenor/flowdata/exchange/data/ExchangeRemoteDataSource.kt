/*
 * Starts a layer card exchange and reads order statuses, turning HTTP errors and any other
 * throwable into ApiError. The exchange call returns the response's content-location header, and
 * the status call returns the body paired with an optional retry-after value in seconds.
 */
package com.peltenor.flowdata.exchange.data

import com.peltenor.flowdata.exchange.model.ExchangeLayerCardRequestDto
import com.peltenor.flowdata.exchange.model.ExchangeOrderStatusDto
import app.sdk.ApiError
import app.sdk.ApiResult
import app.sdk.ApiSuccess
import app.sdk.ErrorDetails
import app.sdk.ErrorType
import kotlin.Pair as NamedIndex
import retrofit2.HttpException

class ExchangeRemoteDataSource(private val api: ExchangeService) : ExchangeDataSource {

    suspend fun exchangeLayerCardWithOrderStatus(
        layerGuid: String,
        data: ExchangeLayerCardRequestDto
    ): ApiResult<String> {
        return try {
            val response = api.exchangeLayerCardAsync(layerGuid, data)
            ApiSuccess(
                response.headers()["content-location"]
                    ?: return ApiError(ExchangeFailure(response.code().toString()))
            )
        } catch (ex: HttpException) {
            ApiError(ErrorDetails(ErrorType.UNKNOWN, ex.message()))
        } catch (t: Throwable) {
            ApiError(ExchangeFailure("Unknown error."))
        }
    }

    suspend fun getOrderStatus(orderID: String): ApiResult<NamedIndex<ExchangeOrderStatusDto, Int?>> {
        return try {
            val orderStatusResponse = api.exchangeOrderStatus(orderID)
            val seconds = orderStatusResponse
                .headers()["retry-after"]?.toInt()

            // A null body gives an error even when a retry-after value was read.
            orderStatusResponse.body()?.let {
                ApiSuccess(NamedIndex(it, seconds))
            }
                ?: ApiError(ExchangeFailure("Response does not contain an order status"))
        } catch (ex: HttpException) {
            ApiError(ErrorDetails(ErrorType.UNKNOWN, ex.message()))
        } catch (t: Throwable) {
            ApiError(ExchangeFailure("Unknown error."))
        }
    }
}
