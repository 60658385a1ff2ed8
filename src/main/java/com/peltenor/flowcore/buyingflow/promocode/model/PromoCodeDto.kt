package com.peltenor.flowcore.buyingflow.promocode.model

import com.google.gson.annotations.SerializedName as m29
/**
 * Data Transfer Object (DTO) representing a promo code response parsed from the API.
 *
 * It holds information about the denomination, applied promo code,
 * discounts, bonus cards, and total pricing.
 *
 * Usage:
 * - Typically generated from the API response when validating a promo code.
 * - Can be checked for meaningful content using [isValid].
 */
data class PromoCodeDto(
    @m29("sku_uid") val skuUid: String,
    val denomination: String,
    @m29("denomination_currency") val denominationCurrency: String,
    @m29("promo_code") val promoCode: String,
    val discounts: List<PromoDetailDto>?,
    @m29("bonus_cards") val bonusCards: List<PromoDetailDto>?,
    @m29("total_price") val totalPrice: String,
    @m29("total_price_currency") val totalPriceCurrency: String,
) {
    /**
     * Every string field is blank and both lists are null. This is the fallback value used by the
     * remote data source, and isValid() is false for it.
     */
    constructor() : this(
        skuUid = "",
        denomination = "",
        denominationCurrency = "",
        promoCode = "",
        discounts = null,
        bonusCards = null,
        totalPrice = "",
        totalPriceCurrency = ""
    )

    /**
     * A code with only one non-empty list counts as valid. Blank price or currency strings never
     * affect the result.
     */
    fun isValid(): Boolean {
        // Valid when at least one discount or bonus card is present
        return !discounts.isNullOrEmpty() || !bonusCards.isNullOrEmpty()
    }
}
