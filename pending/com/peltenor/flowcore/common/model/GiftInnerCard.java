package com.peltenor.flowcore.common.model;

import mdi.sdk.m29;

public class GiftInnerCard extends AbstractCard {

	@m29("activated_at")
    public String activatedAt;

    /**
     * Builds a new Card from this inner card together with its owning gift on every call.
     */
    public Card asCard(com.peltenor.flowcore.common.model.Gift gift) {
        return new Card(this, gift);
    }
}
