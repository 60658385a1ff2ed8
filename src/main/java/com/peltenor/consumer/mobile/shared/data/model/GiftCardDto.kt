/*
 * Describes one gift card. Every field is nullable and defaults to null, so missing keys or tags
 * decode without error.
 */
package com.peltenor.consumer.mobile.shared.data.model

import com.peltenor.flowdata.gift.model.GiftThemeDto
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class GiftCardDto(
    @ProtoNumber(1) @SerialName("uid") val uid: String? = null,
    @ProtoNumber(2) @SerialName("order_number") val orderNumber: String? = null,
    @ProtoNumber(3) @SerialName("gift_meta_data") val giftMetadata: GiftMetadataDto? = null,
    @ProtoNumber(4) @SerialName("theme") @Contextual val theme: GiftThemeDto? = null,
    @ProtoNumber(5) @SerialName("card") val innerCard: InnerCardDto? = null
)
