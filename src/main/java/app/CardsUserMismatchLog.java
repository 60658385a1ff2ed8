/*
 * Builds the log line for cards that were received for a user other than the current one.
 * LogMessageBuilder.build joins the prefix, the current user id and the closing text.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardsUserMismatchLog extends Lambda implements Function0 {

    public final String currentUserId;

    public final String receivedUserId;

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("The received cards are for user ").append(this.receivedUserId)
                .append(" and the current user is ");

        return LogMessageBuilder.build(sb, this.currentUserId, ", the cards will be discarded and no changes will be made.");
    }

    /**
     * The first argument is the user the cards were received for; the second is the current user.
     */
    public CardsUserMismatchLog(String str, String str2) {
        super(0);
        this.receivedUserId = str;
        this.currentUserId = str2;
    }
}
