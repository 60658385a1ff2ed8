package app;

import com.braze.models.cards.Card;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class CardImpressionFailureLog extends LambdaBase implements Function0 {
    public final Card card;

    public CardImpressionFailureLog(Card card) {
        super(0);
        this.card = card;
    }

    @Override
    public final Object invoke() {
        // The card id is read at invoke time, and a null card throws here.
        return "Failed to log card impression for card id: " + this.card.getId();
    }
}
