/*
 * Holds one card of an order as read by Gson, with snake_case JSON keys mapped through
 * SerializedName. Expiry and value stay raw strings, and the nested gift may be absent.
 */
package au.com.peltenor.settings.myorders.model

import com.google.gson.annotations.SerializedName

import java.util.Currency

/**
 * Gson's built-in Currency adapter reads value_currency from its currency code string.
 */
data class OrderCardDto(
        @SerializedName("theme_uid") val themeUid: String?,
        @SerializedName("theme_image") val themeImage: String?,
        val expiry: String?,
        val value: String?,
        @SerializedName("value_currency") val currency: Currency,
        @SerializedName("sku_uid") val skuUid: String,
        @SerializedName("sku_slug") val skuSlug: String,
        @SerializedName("sku_display_name") val skuDisplayName: String,
        val gift: OrderGiftDto?
)
