package com.peltenor.flowdata.inventory.model

import com.peltenor.flowcore.common.model.Category
import com.peltenor.flowcore.common.model.Denomination
import com.peltenor.flowcore.common.model.SKU

/** Turns the catalogue's SKU answers into the SKU model the screens pass around. */
object Mapper {
    /** The SKU of [dto]: its names, swappability, categories (by name, in SKU position order) and denominations. */
    @JvmStatic
    fun toSku(dto: InventoryResponseDto.SkuDto): SKU {
        // Lists are wrapped in ArrayList so the model gets mutable copies.
        val sku = SKU()
        sku.uid = dto.uid
        sku.name = dto.name
        // Falls back to the plain name when the backend sends no display name.
        sku.displayName = dto.displayName ?: dto.name
        sku.isSwappable = dto.swappable
        sku.categories = ArrayList(dto.categories.orEmpty().map { c ->
            Category().also {
                it.name = c.name
                // Copied from sku_position as sent, and may be null.
                it.order = c.skuPosition
            }
        })
        sku.denominations = ArrayList(dto.denominations.orEmpty().map { d ->
            Denomination().also {
                it.code = d.code
                it.price = d.price
                it.priceCurrency = d.priceCurrency
                it.value = d.value
                it.valueCurrency = d.valueCurrency
            }
        })
        // The catalogue answer carries no promos or themes, so both start empty.
        sku.promos = ArrayList()
        sku.themes = ArrayList()
        return sku
    }
}
