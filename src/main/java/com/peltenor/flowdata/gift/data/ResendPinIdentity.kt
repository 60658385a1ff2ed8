package com.peltenor.flowdata.gift.data

import com.peltenor.flowdata.gift.model.Gift

/**
 * Identity mapper passed to kj6.D0 for resendPin; returns the Gift as given.
 */
internal object ResendPinIdentity : Function1<Gift, Gift> {
    override fun invoke(it: Gift) = it
}
