package com.peltenor.flowdata.inventory.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Currency

/** The backend's catalogue answer (GET inventory/): the SKUs on sale, with the parts of each read so far. */
data class InventoryResponseDto(val skus: List<SkuDto>? = null) {
    data class SkuDto(
        val uid: String? = null,
        val name: String? = null,
        @SerializedName("display_name") val displayName: String? = null,
        @SerializedName("is_swappable") val swappable: Boolean? = null,
        val categories: List<CategoryDto>? = null,
        val denominations: List<DenominationDto>? = null
    ) {
        /** A category the SKU is listed in, and where in it. */
        data class CategoryDto(
            val name: String = "",
            val slug: String? = null,
            @SerializedName("sku_position") val skuPosition: Int? = null
        )

        /** One amount a SKU is sold at: what it costs and what the card is worth. */
        data class DenominationDto(
            val code: String?,
            val price: BigDecimal?,
            @SerializedName("price_currency") val priceCurrency: Currency?,
            val value: BigDecimal?,
            @SerializedName("value_currency") val valueCurrency: Currency?
        )
    }
}
