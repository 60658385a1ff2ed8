/*
 * Loads a single order through MyOrdersService and triggers order-status messages. The two fetches
 * go through apiCall, each with a fallback OrderDto and an error message. The two trigger methods
 * call the service directly.
 */
package com.peltenor.flowdata.settings.myorder.detail.data

import app.sdk.apiCall
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersService
import au.com.peltenor.settings.myorders.model.OrderDto
import java.util.Currency
import java.util.Date

class ViewOrderRemoteDataSource(private val api: MyOrdersService) : ViewOrderDataSource {

    /**
     * A fresh OrderDto, dated now and priced in AUD, is built on every call and passed to apiCall
     * with the error text.
     */
    suspend fun getOrderByUid(orderUid: String) = apiCall({
        api.getOrderByUid(orderUid)
    }, OrderDto(Date(), Currency.getInstance("AUD")), "Error getting orders")

    suspend fun getOrderByUidWithGiftUid(
        orderUid: String,
        giftUid: String,
    ) = apiCall({
        api.getOrderByUidWithGiftUid(orderUid, giftUid)
    }, OrderDto(Date(), Currency.getInstance("AUD")), "Error getting orders")

    /**
     * Unlike the fetches, this is not wrapped in apiCall, so the service's result or exception
     * reaches the caller unchanged.
     */
    final suspend fun triggerFailedOrderStatus(
        url: String,
        email: String,
        phone: String,
    ) = api.triggerFailedOrderStatus(url, email, phone)

    suspend fun triggerResendOrderStatus(url: String) = api.triggerResendOrderStatus(url)

}
