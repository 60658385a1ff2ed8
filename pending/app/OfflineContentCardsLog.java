package app;

import app.sdk.ErrorHolder;
import app.sdk.LambdaBase;
import app.sdk.Function0;

/**
 * Message for updating offline Content Cards, naming the held user id.
 */
public final class OfflineContentCardsLog extends LambdaBase implements Function0 {
    public final ErrorHolder user;

    public OfflineContentCardsLog(ErrorHolder user) {
        super(0);
        this.user = user;
    }

    @Override
    public final Object invoke() {
        // The holder's value must be a String, or the cast fails when the message is built.
        return "Updating offline Content Cards for user with id: " + (String) this.user.value;
    }
}
