/*
 * Holds the user's cards. It offers lookup by uid and a list of only the cards whose isValid() is
 * true.
 */
package com.peltenor.peltenor.model;

import com.peltenor.flowcore.common.model.Card;

import java.util.ArrayList;

public class Wallet extends AbstractPeltenorModel {
    public ArrayList<Card> cards;

    public Card cardWithUUID(String uuid) {
        // Returns the first card whose uid matches, or null if none does.
        for (Card card : cards) {
            if (card.uid.equals(uuid)) return card;
        }
        return null;
    }

    public ArrayList<Card> validCards() {
        ArrayList<Card> result = new ArrayList<>();
        // A null cards list yields an empty result.
        for (int i = 0; cards != null && i < cards.size(); i++) {
            if (cards.get(i).isValid()) result.add(cards.get(i));
        }
        return result;
    }
}
