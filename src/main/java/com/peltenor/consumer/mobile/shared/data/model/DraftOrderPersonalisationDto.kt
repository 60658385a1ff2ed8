/*
 * Carries a gift's optional personalisation, made of GIF, media, message and greeting card
 * references, each mapped to a JSON name and a protobuf field number.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Every field is nullable yet has no default, so each must be passed explicitly, even as null.
 */
@Serializable
data class DraftOrderPersonalisationDto(
    @ProtoNumber(1)
    @SerialName("gif_id")
    val gifId: String?,
    @ProtoNumber(2)
    @SerialName("gif_url")
    val gifUrl: String?,
    @ProtoNumber(3)
    @SerialName("media_uid")
    val mediaUid: String?,
    @ProtoNumber(4)
    @SerialName("message")
    val message: String?,
    @ProtoNumber(5)
    @SerialName("greeting_card_uid")
    val greetingCardUid: String?
)
