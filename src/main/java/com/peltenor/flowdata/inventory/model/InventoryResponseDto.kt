package com.peltenor.flowdata.inventory.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Currency

/** The backend's catalogue answer: each SKU with its denominations (only the parts read so far). */
class InventoryResponseDto {
    class SkuDto {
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
