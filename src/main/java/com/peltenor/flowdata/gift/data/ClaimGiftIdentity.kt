package com.peltenor.flowdata.gift.data

import com.peltenor.flowdata.gift.model.Gift

/**
 * Identity mapper passed to kj6.D0 for claimGift; returns the Gift unchanged.
 */
internal object ClaimGiftIdentity : Function1<Gift, Gift> {
    override fun invoke(it: Gift) = it
}
