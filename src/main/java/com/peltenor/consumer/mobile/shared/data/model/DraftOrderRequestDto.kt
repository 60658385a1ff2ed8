/*
 * Holds the data for a draft order request (status, device, value, SKU, theme, optional promo
 * code, sender alias and gift), serializable to JSON or protobuf.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * The ProtoNumber tags set protobuf field identity and the SerialName keys set JSON names, so
 * renaming a property such as alias leaves the encoded form unchanged, while changing a tag or key
 * changes it.
 */
@Serializable
data class DraftOrderRequestDto(
    @ProtoNumber(1) val status: String,
    @ProtoNumber(2) @SerialName("device_id") val deviceId: String,
    @ProtoNumber(3) val value: String,
    @ProtoNumber(4) @SerialName("sku_uid") val skuUid: String,
    @ProtoNumber(5) @SerialName("theme_uid") val themeUid: String,
    @ProtoNumber(6) @SerialName("promo_code") val promoCode: String?,
    @ProtoNumber(7) @SerialName("is_layer") val isLayer: Boolean,
    @ProtoNumber(8) @SerialName("sender_alias") val alias: String?,
    @ProtoNumber(9) @SerialName("gift") val giftInfo: DraftOrderGiftDto?
)
