/*
 * Carries a promo code response read with Gson: the SKU, the denomination, the discounts and bonus
 * cards granted, and the total price. Each amount is kept as a string beside its own currency
 * code.
 */
package au.com.peltenor.checkout.data.model

import com.google.gson.annotations.SerializedName

/**
 * When discounts or bonusCards are missing they stay null, and both isValid and toPromoCode treat
 * null as an empty list.
 */
data class PromoCodeDto(
    @SerializedName("sku_uid")
    val skuUid: String = "",
    val denomination: String = "",
    @SerializedName("denomination_currency")
    val denominationCurrency: String = "",
    @SerializedName("promo_code")
    val promoCode: String = "",
    val discounts: List<PromoDetailDto>? = null,
    @SerializedName("bonus_cards")
    val bonusCards: List<PromoDetailDto>? = null,
    @SerializedName("total_price")
    val totalPrice: String = "",
    @SerializedName("total_price_currency")
    val totalPriceCurrency: String = "",
) {
    // A promo code is valid when it grants at least one discount or bonus card.
    fun isValid(): Boolean =
        !discounts.isNullOrEmpty() || !bonusCards.isNullOrEmpty()
}
