package com.peltenor.flowdata.inventory.data

import com.peltenor.flowdata.inventory.model.InventoryResponseDto
import retrofit2.Response
import retrofit2.http.GET

/** The catalogue endpoint. */
interface InventoryService {
    /**
     * A relative path with a trailing slash, resolved against Retrofit's base URL.
     */
    @GET("inventory/")
    suspend fun fetchInventory(): Response<InventoryResponseDto>
}
