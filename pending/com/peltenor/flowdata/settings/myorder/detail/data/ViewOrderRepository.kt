/*
 * Wraps a remote data source for order and gift lookups and adds polling variants that refetch
 * until the order reaches a delivered status or a timeout expires. Each public polling method runs
 * its private loop inside withTimeout. The loop fetches once immediately, derives a status tag
 * from the result, and waits a fixed delay before each refetch. A timeout becomes a failure result
 * rather than an exception.
 */
package com.peltenor.flowdata.settings.myorder.detail.data

import app.sdk.Failure
import app.sdk.FailureReason
import app.sdk.Result
import app.sdk.mapResult
import app.sdk.observe
import com.peltenor.flowdata.settings.myorder.order.model.OrderGiftDto
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration

/**
 * Holds no state of its own; every call goes straight to the remote data source.
 */
class ViewOrderRepository(
    private val remoteDataSource: ViewOrderRemoteDataSource
) {
    suspend fun fetchOrderWithGift(orderUid: String, giftUid: String) =
        remoteDataSource.fetchOrderByUidWithGiftUid(orderUid, giftUid)

    suspend fun fetchOrder(orderUid: String) =
        remoteDataSource.fetchOrderByUid(orderUid)

    suspend fun getOrderByUidPolling(
        orderUid: String,
        timeout: Duration,
        initialDelay: Duration
    ): Result<OrderGiftDto> = try {
        // The timeout covers the whole loop, fetch time included: with a 10 s timeout, a 2 s delay
        // and no delivered status, about five fetches happen before cancellation.
        withTimeout(timeout) {
            pollOrderByUid(orderUid, initialDelay)
        }
    } catch (e: TimeoutCancellationException) {
        // The last fetched result is discarded on timeout, so callers only see
        // FailureReason.UNKNOWN.
        Failure(FailureReason.UNKNOWN)
    }

    // Refetches the order after each delay until the status check stops the polling.
    private suspend fun pollOrderByUid(
        orderUid: String,
        initialDelay: Duration
    ): Result<OrderGiftDto> {
        var result = remoteDataSource.fetchOrderByUid(orderUid)

        var keepPolling = true
        while (keepPolling) {
            // Gift card status takes precedence over the order status; a null DTO or null tags
            // fall back to NONE_TAG_ID.
            val state = result.mapResult {
                it?.itemGiftCard?.orderStatusTagId ?: it?.orderStatusTagId
                ?: AssignGiftTagId.NONE_TAG_ID
            }

            // Only DELIVERED and DELIVERED_BUT_INVALID end the loop; any other tag keeps it
            // running.
            state.observe { giftTagId ->
                keepPolling = giftTagId != AssignGiftTagId.DELIVERED &&
                        giftTagId != AssignGiftTagId.DELIVERED_BUT_INVALID
            }

            if (keepPolling) {
                // The same delay is used before every refetch; it never grows.
                delay(initialDelay)
                result = remoteDataSource.fetchOrderByUid(orderUid)
            }
        }
        return result
    }

    suspend fun getOrderByUidWithGiftUidPolling(
        orderUid: String,
        giftUid: String,
        timeout: Duration,
        initialDelay: Duration
    ): Result<OrderGiftDto> = try {
        withTimeout(timeout) {
            pollOrderByUidWithGiftUid(orderUid, giftUid, initialDelay)
        }
    } catch (e: TimeoutCancellationException) {
        Failure(FailureReason.UNKNOWN)
    }

    // Refetches the order and gift after each delay until the status check stops the polling.
    private suspend fun pollOrderByUidWithGiftUid(
        orderUid: String,
        giftUid: String,
        initialDelay: Duration
    ): Result<OrderGiftDto> {
        var result = remoteDataSource.fetchOrderByUidWithGiftUid(orderUid, giftUid)

        var keepPolling = true
        while (keepPolling) {
            val state = result.mapResult {
                it?.itemGiftCard?.orderStatusTagId ?: it?.orderStatusTagId
                ?: AssignGiftTagId.NONE_TAG_ID
            }

            state.observe { giftTagId ->
                keepPolling = giftTagId != AssignGiftTagId.DELIVERED &&
                        giftTagId != AssignGiftTagId.DELIVERED_BUT_INVALID
            }

            if (keepPolling) {
                delay(initialDelay)
                result = remoteDataSource.fetchOrderByUidWithGiftUid(orderUid, giftUid)
            }
        }
        return result
    }

    /**
     * Delegates directly, with no polling or timeout, and returns the data source result
     * unchanged.
     */
    suspend fun triggerFailedOrderStatus(
        orderUid: String,
        giftUid: String,
        status: String
    ): Result<OrderGiftDto> = remoteDataSource.triggerFailedOrderStatus(orderUid, giftUid, status)

    suspend fun triggerResendOrderStatus(orderUid: String) =
        remoteDataSource.triggerResendOrderStatus(orderUid)
}
