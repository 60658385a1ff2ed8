/*
 * Bundles a promo code with a SKU and a denomination, using snake_case keys for promo_code and
 * sku_uid.
 */
package au.com.peltenor.checkout.data.model

import com.google.gson.annotations.SerializedName

data class ValidatePromoCodeDto(
    val denomination: String,
    @SerializedName("promo_code")
    val promoCode: String,
    @SerializedName("sku_uid")
    val skuUid: String,
)
