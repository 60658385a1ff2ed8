package com.peltenor.flowdata.inventory.data

import com.peltenor.flowdata.inventory.model.InventoryResponseDto.SkuDto

/** The last catalogue fetched, kept in memory for this run of the app. */
class InventoryLocalDataSource {
    /**
     * Volatile, so a list saved on one thread is seen by readers on other threads.
     */
    @Volatile
    var inventory: List<SkuDto> = emptyList()
        private set

    fun saveInventory(skus: List<SkuDto>) {
        inventory = skus
    }
}
