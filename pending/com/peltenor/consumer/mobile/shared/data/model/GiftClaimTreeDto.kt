/*
 * Groups gift cards into claimed and unclaimed lists. Neither field has a default, so JSON
 * decoding fails when either key is absent.
 */
package com.peltenor.consumer.mobile.shared.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
data class GiftClaimTreeDto(
    @ProtoNumber(1) @SerialName("claimed_gifts") val claimedGifts: List<GiftCardDto>,
    @ProtoNumber(2) @SerialName("unclaimed_gifts") val unclaimedGifts: List<GiftCardDto>
)
