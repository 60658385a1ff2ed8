package com.peltenor.flowdata.gift.model;

import com.peltenor.flowdata.card.model.AbstractCard;

import app.sdk.HL1;

/**
 * Adds only the activation timestamp, kept as a raw string.
 */
public class GiftInnerCard extends AbstractCard
{
    @HL1("activated_at") public String activatedAt;

}
