/*
 * Holds gift details that can be decoded from JSON or protobuf. Every field is optional or
 * defaults to false, and a few flags are derived from the raw status string and the lists. Both
 * status flags read false when status is null or holds any other value.
 */
package com.peltenor.consumer.mobile.shared.data.model

import com.peltenor.flowdata.card.model.MediaDto
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Each property has a fixed ProtoNumber for protobuf and a SerialName for the JSON key. Changing
 * either breaks decoding of existing payloads. Animation, message and status use their property
 * names as keys. MediaDto is Contextual, so the serializer module must provide it.
 */
@Serializable
data class GiftMetadataDto(
    @ProtoNumber(1) @SerialName("recipient_name") val recipientName: String? = null,
    @ProtoNumber(2) @SerialName("recipient_email") val recipientEmail: String? = null,
    @ProtoNumber(3) @SerialName("sender_alias") val senderAlias: String? = null,
    @ProtoNumber(4) @SerialName("sender_email") val senderEmail: String? = null,
    @ProtoNumber(5) @SerialName("sender_name") val senderName: String? = null,
    @ProtoNumber(6) @SerialName("media") val mediaList: List<@Contextual MediaDto>? = null,
    @ProtoNumber(7) @SerialName("giphy_id") val giphyId: String? = null,
    @ProtoNumber(8) @SerialName("giphy_url") val giphyUrl: String? = null,
    @ProtoNumber(9) @SerialName("pin_status") val pinStatus: String? = null,
    @ProtoNumber(10) @SerialName("can_add_to_wallet") val canAddToWallet: Boolean = false,
    @ProtoNumber(11) @SerialName("is_sender_deleted") val isSenderDeleted: Boolean = false,
    @ProtoNumber(12) @SerialName("exchange_history") val exchangeHistory: List<GiftCardDto>? = null,
    @ProtoNumber(13) val animation: AnimationDto? = null,
    @ProtoNumber(14) val message: String? = null,
    @ProtoNumber(15) val status: String? = null,
    @ProtoNumber(16) @SerialName("sender_logo_url") val senderLogoURL: String? = null,
    @ProtoNumber(17) @SerialName("sender_type") val senderType: String? = null
) {
    /**
     * The comparison is exact and case-sensitive, so "Claimed" yields false.
     */
    val isClaimed: Boolean
        get() = status == "claimed"

    // A sent gift with an exchange history is treated as anonymous
    val isAnonymous: Boolean
        get() = status == "sent" && !exchangeHistory.isNullOrEmpty()

    /**
     * Null and empty lists both give false. Any single item gives true, whatever it contains.
     */
    val isMediaAvailable: Boolean
        get() = !mediaList.isNullOrEmpty()
}
