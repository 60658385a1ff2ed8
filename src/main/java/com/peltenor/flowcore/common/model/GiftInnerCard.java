/*
 * Card payload nested in a Gift that adds the activated_at time; asCard pairs it with its owning
 * gift to build a Card.
 */
package com.peltenor.flowcore.common.model;

import com.google.gson.annotations.SerializedName;

public class GiftInnerCard extends AbstractCard {

	@SerializedName("activated_at")
    public String activatedAt;

    public Card asCard(com.peltenor.flowcore.common.model.Gift gift) {
        return new Card(this, gift);
    }
}
