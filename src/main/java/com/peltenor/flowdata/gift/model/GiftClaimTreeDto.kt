/*
 * Holds a gift claim response as two Gson-mapped lists, split into claimed and unclaimed gifts.
 */
package com.peltenor.flowdata.gift.model

import com.google.gson.annotations.SerializedName

data class GiftClaimTreeDto(
    @SerializedName("claimed_gifts")
    val claimedGifts: List<GiftDto> = emptyList<GiftDto>(),
    @SerializedName("unclaimed_gifts")
    val unclaimedGifts: List<GiftDto> = emptyList<GiftDto>(),
)
