/*
 * Lazily supplies the log line for a failed card impression. The card's id is read through getId
 * only when invoked.
 */
package app;

import com.braze.models.cards.Card;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardImpressionFailureLog extends Lambda implements Function0 {
    public final Card card;

    public CardImpressionFailureLog(Card card) {
        super(0);
        this.card = card;
    }

    @Override
    public final Object invoke() {
        return "Failed to log card impression for card id: " + this.card.getId();
    }
}
