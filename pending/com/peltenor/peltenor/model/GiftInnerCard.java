/*
 * Card data carried inside a gift; asCard copies it into a Card holding the given gift.
 */
package com.peltenor.peltenor.model;

public class GiftInnerCard extends AbstractCard {

    public Card asCard(Gift gift) {
        return new Card(this, gift);
    }
}
