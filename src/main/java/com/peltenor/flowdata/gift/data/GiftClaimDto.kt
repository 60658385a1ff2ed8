/*
 * Carries the pin sent as the request body for claimGift, claimTree and openGiftWithPin.
 */
package com.peltenor.flowdata.gift.data

data class GiftClaimDto(
    val pin: String
)
