/*
 * Request body for creating a draft order, turned into JSON by Gson; SerializedName maps
 * properties to the snake_case keys the JSON uses.
 */
package au.com.peltenor.core.data.model

import au.com.peltenor.checkout.data.model.GuestCheckoutTypeDto
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * status defaults to "draft" and isLayer to false. The five other non-null strings must be
 * supplied. Guest, recipient, scheduling, media, promo and alias fields default to null, so
 * callers name only what applies. Gson drops null fields unless its instance is set to serialize
 * nulls. How scheduledDeliveryDate, a Joda DateTime, is written depends on that Gson instance.
 */
data class DraftOrderRequestDto(
    val status: String = "draft",
    @SerializedName("device_id") val deviceId: String,
    val value: String,
    @SerializedName("sku_uid") val skuUid: String,
    @SerializedName("theme_uid") val themeUid: String,
    val message: String,
    @SerializedName("guest_first_name") val guestFirstName: String? = null,
    @SerializedName("guest_last_name") val guestLastName: String? = null,
    @SerializedName("guest_email") val guestEmail: String? = null,
    @SerializedName("type") val checkoutType: GuestCheckoutTypeDto? = null,
    @SerializedName("gifttheme_uid") val giftThemeUid: String? = null,
    @SerializedName("name") val recipientName: String? = null,
    @SerializedName("email") val recipientEmail: String? = null,
    @SerializedName("phone") val recipientPhone: String? = null,
    @SerializedName("scheduled_delivery_at") val scheduledDeliveryDate: DateTime? = null,
    @SerializedName("recipient_timezone") val recipientTimeZone: String? = null,
    @SerializedName("giftmedia_uid") val videoUid: String? = null,
    @SerializedName("promo_code") val promoCode: String? = null,
    @SerializedName("giphy_id") val gifId: String? = null,
    @SerializedName("giphy_url") val gifUrl: String? = null,
    @SerializedName("sender_alias") val senderAlias: String? = null,
    @SerializedName("is_layer") val isLayer: Boolean = false
)
