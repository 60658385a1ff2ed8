/*
 * Card model that adds one field to AbstractCard, read from activated_at.
 */
package com.peltenor.flowdata.gift.model;

import com.peltenor.flowdata.card.model.AbstractCard;

import com.google.gson.annotations.SerializedName;
public class GiftInnerCard extends AbstractCard
{
    @SerializedName("activated_at") public String activatedAt;

}
