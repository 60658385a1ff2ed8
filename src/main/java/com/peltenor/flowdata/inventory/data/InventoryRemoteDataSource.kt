package com.peltenor.flowdata.inventory.data

import app.sdk.ApiResult
import app.sdk.apiCall
import com.peltenor.flowdata.inventory.model.InventoryResponseDto

/** Fetches the whole catalogue from the backend. */
class InventoryRemoteDataSource(private val service: InventoryService) {
    /**
     * Hands apiCall an empty answer (skus null) as its default, along with the error message.
     */
    suspend fun fetchInventory(): ApiResult<InventoryResponseDto> =
        apiCall({ service.fetchInventory() }, InventoryResponseDto(), "Error getting inventory")
}
