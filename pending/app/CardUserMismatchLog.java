/*
 * Lazily builds a log message saying that received cards belong to a different user than the card
 * store's current user, so they are discarded unchanged.
 */
package app;

import app.sdk.ErrorHolder;
import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class CardUserMismatchLog extends LambdaBase implements Function0 {
    public final ErrorHolder receivedCards;
    public final CardStore cardStore;

    public CardUserMismatchLog(ErrorHolder receivedCards, CardStore cardStore) {
        super(0);
        this.receivedCards = receivedCards;
        this.cardStore = cardStore;
    }

    @Override
    public final Object invoke() {
        // The holder's userId is cast to String. LogMessageBuilder then appends the store's userId
        // and the closing text.
        return LogMessageBuilder.build(new StringBuilder("The received cards are for user ").append((String) this.receivedCards.userId).append(" and the current user is "), this.cardStore.userId, " , the cards will be discarded and no changes will be made.");
    }
}
