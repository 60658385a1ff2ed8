package com.peltenor.flowdata.settings.myorder.order.data

import app.sdk.map

class MyOrdersRepository(
    private val remoteDataSource: MyOrdersRemoteDataSource
) {

    /**
     * The featured inventory is always requested with the fixed category "featured".
     */
    suspend fun getFeaturedInventory() = remoteDataSource.getInventory("featured")

    // Converts the successful order result into its domain form; errors pass through unchanged
    suspend fun getOrders(sortMethod: String) = remoteDataSource.getOrders(sortMethod)
        .map { it.toDomain() }
}
