/*
 * Builds the log line for an impression on one card. The card's id is read only when invoke is
 * called.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.braze.models.cards.Card;

public final class CardImpressionLog extends Lambda implements Function0 {

    public final Card card;

    @Override
    public final Object invoke() {
        return "Logging impression event for card with id: " + this.card.getId();
    }

    public CardImpressionLog(Card card) {
        super(0);
        this.card = card;
    }
}
