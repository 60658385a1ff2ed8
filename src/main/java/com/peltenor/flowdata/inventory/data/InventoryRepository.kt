package com.peltenor.flowdata.inventory.data

import app.sdk.ApiResult
import com.peltenor.flowdata.inventory.model.InventoryResponseDto.SkuDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The catalogue: all SKUs, the swappable ones, and each category's SKUs by page. */
interface InventoryRepository {
    suspend fun fetchInventory(): ApiResult<List<SkuDto>>
    /**
     * Mutable, so holders can also push a new swappable list into it.
     */
    fun getSwappableCardsFlow(): MutableStateFlow<List<SkuDto>?>
    fun observeFullInventory(): StateFlow<List<SkuDto>>
    /**
     * The outer key is a category and the inner key is a page number; null means no map yet.
     */
    fun observeInventoryDataMap(): StateFlow<Map<String, Map<Int, List<SkuDto>>>?>
}
