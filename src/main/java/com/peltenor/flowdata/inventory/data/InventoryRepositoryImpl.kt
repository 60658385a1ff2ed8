/*
 * Fetches the inventory from the remote source on the given dispatcher and keeps three state flows
 * derived from it: the full SKU list, a category-to-page map, and the swappable subset. A
 * successful response replaces the full list only when it holds SKUs. The map and swappable subset
 * are then rebuilt from the full list, and the full list is saved to the local source. The map and
 * swappable flows stay null until the first successful fetch.
 */
package com.peltenor.flowdata.inventory.data

import app.sdk.ApiError
import app.sdk.ApiResult
import app.sdk.ApiSuccess
import app.sdk.EmptyResponseError
import app.sdk.flatMapSuccess
import com.peltenor.flowdata.inventory.model.InventoryResponseDto.SkuDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class InventoryRepositoryImpl(
    private val inventoryRemoteDataSource: InventoryRemoteDataSource,
    private val inventoryLocalDataSource: InventoryLocalDataSource,
    private val dispatcher: CoroutineDispatcher
) : InventoryRepository {
    private val _fullInventoryFlow = MutableStateFlow<List<SkuDto>>(listOf())
    private val _inventoryDataMapFlow = MutableStateFlow<Map<String, Map<Int, List<SkuDto>>>?>(null)
    private val _swappableCardsFlow = MutableStateFlow<List<SkuDto>?>(null)

    /**
     * A remote error passes through with no state change. A success with null or empty skus yields
     * EmptyResponseError but still reruns the steps below on the list already held.
     */
    override suspend fun fetchInventory(): ApiResult<List<SkuDto>> = withContext(dispatcher) {
        inventoryRemoteDataSource.fetchInventory().flatMapSuccess { response ->
            val skus = response.skus

            val returnValue = if (!skus.isNullOrEmpty()) {
                this@InventoryRepositoryImpl._fullInventoryFlow.value = skus
                ApiSuccess(skus)
            } else {
                ApiError(EmptyResponseError)
            }
            // Grouping reads the current full inventory, so an empty response keeps the map in step
            // with the swappable cards and the cache below.
            groupAndPaginateSkus(_fullInventoryFlow.value)
            updateSwappableCards()
            cacheFullInventory()
            return@flatMapSuccess returnValue
        }
    }

    /**
     * Hands out the backing flow itself, so a value a caller sets is what collectors see until the
     * next fetch overwrites it.
     */
    override fun getSwappableCardsFlow(): MutableStateFlow<List<SkuDto>?> {
        return _swappableCardsFlow
    }

    override fun observeFullInventory(): StateFlow<List<SkuDto>> {
        return _fullInventoryFlow.asStateFlow()
    }

    override fun observeInventoryDataMap(): StateFlow<Map<String, Map<Int, List<SkuDto>>>?> {
        return _inventoryDataMapFlow.asStateFlow()
    }

    private fun updateSwappableCards() {
        // A null swappable flag counts as not swappable.
        _swappableCardsFlow.value = _fullInventoryFlow.value.filter { it.swappable == true }
    }

    /** Groups SKUs by category name and pages each group by the SKU's position in that category;
     * an extra "A-Z" group holds all SKUs sorted by name. */
    private suspend fun groupAndPaginateSkus(skus: List<SkuDto>) {
        val groupedSkus = skus
            .asSequence()
            .flatMap { sku -> sku.categories.orEmpty().map { category -> category.name to sku } }
            .groupBy({ (category, _) -> category }, { (_, sku) -> sku })
            .mapValues { (category, skuList) ->
                return@mapValues skuList
                    .sortedBy {
                        // SKUs whose matching category has a null position sort first, and a SKU
                        // listing the same category name twice appears twice in that group.
                        it.categories?.firstOrNull { it.name == category }?.skuPosition
                    }
                    .chunked(MAX_ITEMS_PER_PAGE)
                    .mapIndexed { pageNumber, pageItems -> pageNumber + 1 to pageItems }
                    .toMap()
            }
            .toMutableMap()
        // Set after the category groups, so it replaces any category that is itself named A-Z.
        groupedSkus["A-Z"] = skus
            .asSequence()
            .sortedBy { it.name }
            .chunked(MAX_ITEMS_PER_PAGE)
            .mapIndexed { pageNumber, pageItems -> pageNumber + 1 to pageItems }
            .toMap()
        _inventoryDataMapFlow.emit(groupedSkus)
    }

    private fun cacheFullInventory() {
        // After an empty response this saves the list already held again.
        inventoryLocalDataSource.saveInventory(_fullInventoryFlow.value)
    }

    companion object {
        const val MAX_ITEMS_PER_PAGE = 15
    }
}
