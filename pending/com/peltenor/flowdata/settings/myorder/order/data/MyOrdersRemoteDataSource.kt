package com.peltenor.flowdata.settings.myorder.order.data

import com.peltenor.flowcore.common.model.Inventory
import com.peltenor.flowdata.settings.myorder.order.model.OrderResultDto
import app.sdk.apiCall

class MyOrdersRemoteDataSource(private val api: MyOrdersService) : MyOrdersDataSource {

    /**
     * The category is forwarded unchanged, and an empty Inventory is supplied as the default
     * result.
     */
    suspend fun getInventory(category: String) = apiCall(
        apiCall = { api.getInventory(category) },
        defaultErrorMessage = "Error getting featured category from inventory",
        defaultRes = Inventory()
    )

    /**
     * The sort string is sent as the query parameter, and each call requests a fixed page of 20
     * orders.
     */
    suspend fun getOrders(sort: String) = apiCall(
        apiCall = { api.getOrders(query = sort, pageSize = 20) },
        defaultErrorMessage = "Error getting orders",
        defaultRes = OrderResultDto()
    )
}
