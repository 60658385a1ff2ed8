package com.peltenor.flowdata.gift.data

import com.peltenor.flowdata.gift.model.Gift

/**
 * Identity mapper passed to ApiResultMaps.map for resendPin; returns the Gift as given.
 */
internal object ResendPinIdentity : Function1<Gift, Gift> {
    override fun invoke(it: Gift) = it
}
