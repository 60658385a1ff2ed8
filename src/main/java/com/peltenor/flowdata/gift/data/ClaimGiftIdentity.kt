package com.peltenor.flowdata.gift.data

import com.peltenor.flowdata.gift.model.Gift

/**
 * Identity mapper passed to ApiResultMaps.map for claimGift; returns the Gift unchanged.
 */
internal object ClaimGiftIdentity : Function1<Gift, Gift> {
    override fun invoke(it: Gift) = it
}
