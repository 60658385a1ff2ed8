/*
 * Submits a layer card exchange, then polls the returned order status URL until the order reaches
 * a final state. exchangeLayerCard sends the request and passes the status URL to
 * checkExchangeOrderStatus. That method waits, fetches the status and calls itself while the order
 * is still processing, adding one to the attempt count each time.
 */
package com.peltenor.flowdata.exchange.data

import com.peltenor.flowdata.exchange.model.ExchangeLayerCardRequestDto
import com.peltenor.flowdata.exchange.model.ExchangeOrderStatusEnumDto
import kotlinx.coroutines.delay
import app.sdk.ApiError as Failure
import app.sdk.Logger
import app.sdk.ApiResult as Result
import app.sdk.ApiSuccess as Success
import app.sdk.mapSuspend

class ExchangeRepository(
    private val exchangeRemoteDataSource: ExchangeRemoteDataSource,
) {
    suspend fun checkExchangeOrderStatus(
        orderStatusUrl: String,
        delaySeconds: Int,
        maxRetryAttempts: Int,
        attempt: Int,
    ): Result<Unit> {
        // The limit is checked before waiting or fetching. Starting at attempt 1 with a maximum of
        // 5, statuses are fetched for attempts 1 to 4, and the call for attempt 5 fails at once.
        if (attempt == maxRetryAttempts)
            return Failure(
                ExchangeFailure("Reached the maximum $attempt attempts for checking the order status."),
            )

        // The delay is given in seconds and converted to milliseconds. The first call passes 0, so
        // the first fetch happens without waiting.
        delay((delaySeconds * 1000).toLong())

        // Polls again while the order is still processing, using the delay suggested by the server
        return exchangeRemoteDataSource.getOrderStatus(orderStatusUrl).mapSuspend { statusResponse ->
            when (statusResponse.first.resolvedStatus) {
                ExchangeOrderStatusEnumDto.PROCESSING -> {
                    Logger.i(
                        TAG,
                        "⚙️ Keep status: ${statusResponse.first} for order: $orderStatusUrl",
                    )
                    // The second element of the response is the delay suggested by the server.
                    // When it is null, the next poll waits 2 seconds.
                    checkExchangeOrderStatus(
                        orderStatusUrl = orderStatusUrl,
                        delaySeconds = statusResponse.second ?: 2,
                        maxRetryAttempts = maxRetryAttempts,
                        attempt = attempt + 1,
                    )
                }
                // These states return an ExchangeFailure with no specific error type, unlike
                // OUT_OF_STOCK and CARD_PROVISION_FAILED below.
                ExchangeOrderStatusEnumDto.CANCELLED,
                ExchangeOrderStatusEnumDto.FAILED,
                ExchangeOrderStatusEnumDto.UNKNOWN,
                -> {
                    Logger.d(tag = TAG) { "Failed: $orderStatusUrl ${statusResponse.first}" }
                    Failure(ExchangeFailure())
                }

                ExchangeOrderStatusEnumDto.OUT_OF_STOCK ->
                    Failure(ExchangeFailure(ExchangeErrorType.OUT_OF_STOCK))
                ExchangeOrderStatusEnumDto.CARD_PROVISION_FAILED ->
                    Failure(ExchangeFailure(ExchangeErrorType.CARD_PROVISION_FAILED))

                // if success, will return Unit type
                ExchangeOrderStatusEnumDto.COMPLETED -> Success(Unit)
            }
        }
    }

    /**
     * The value from the exchange call is used as the status URL. Polling starts at attempt 1 with
     * no initial delay and a cap of 5 attempts.
     */
    suspend fun exchangeLayerCard(url: String, dto: ExchangeLayerCardRequestDto): Result<Unit> {
        return exchangeRemoteDataSource.exchangeLayerCardWithOrderStatus(url, dto).mapSuspend {
            checkExchangeOrderStatus(
                orderStatusUrl = it,
                delaySeconds = 0,
                maxRetryAttempts = 5,
                attempt = 1,
            )
        }
    }

    companion object {
        private const val TAG = "ExchangeRepository"
    }
}
