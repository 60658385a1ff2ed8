package com.peltenor.flowdata.gift.data

import com.peltenor.flowdata.gift.model.Gift

/**
 * Identity mapper passed to ApiResultMaps.map for getGiftPreview; returns its input unchanged.
 */
internal object GetGiftPreviewIdentity : Function1<Gift, Gift> {
    override fun invoke(it: Gift) = it
}
