/*
 * Fetches the featured inventory category and the order list from the orders service, wrapping
 * each call in apiCall with an error message and an empty default response.
 */
package com.peltenor.flowdata.settings.myorder.order.data

import com.peltenor.flowcore.common.model.Inventory
import au.com.peltenor.settings.myorders.model.OrderResultDto
import app.sdk.apiCall

class MyOrdersRemoteDataSource(private val api: MyOrdersService) : MyOrdersDataSource {

    suspend fun getInventory(category: String) = apiCall(
        call = { api.getInventory(category) },
        fallbackMessage = "Error getting featured category from inventory",
        fallBackResponse = Inventory()
    )

    /**
     * The sort value is passed through as given, while the number of orders requested is fixed at
     * 20.
     */
    suspend fun getOrders(sort: String) = apiCall(
        call = { api.getOrders(sort, 20) },
        fallbackMessage = "Error getting orders",
        fallBackResponse = OrderResultDto()
    )
}
