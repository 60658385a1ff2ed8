/*
 * Holds a denomination, promo code and SKU uid, and Gson writes the last two under snake_case
 * keys.
 */
package com.peltenor.flowcore.buyingflow.promocode.model

import com.google.gson.annotations.SerializedName as SerialName

data class ValidatePromoCodeDto(
    val denomination: String,
    @SerialName("promo_code")
    val promoCode: String,
    @SerialName("sku_uid")
    val skuUid: String,
)
