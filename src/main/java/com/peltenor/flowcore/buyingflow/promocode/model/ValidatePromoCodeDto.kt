package com.peltenor.flowcore.buyingflow.promocode.model

import kotlinx.serialization.SerialName

/**
 * Request body for promo code validation; the denomination travels as a string, not a number.
 */
data class ValidatePromoCodeDto(
    val denomination: String,
    @SerialName("promo_code")
    val promoCode: String,
    @SerialName("sku_uid")
    val skuUid: String,
)
