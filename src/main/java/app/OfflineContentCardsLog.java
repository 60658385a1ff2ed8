/*
 * Builds a log message for an update of offline Content Cards for a user id held in a shared
 * reference.
 */
package app;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OfflineContentCardsLog extends Lambda implements Function0 {
    public final Ref.ObjectRef user;

    public OfflineContentCardsLog(Ref.ObjectRef user) {
        super(0);
        this.user = user;
    }

    @Override
    public final Object invoke() {
        // The id is read and cast to String when the message is built, so a later change to the
        // reference shows.
        return "Updating offline Content Cards for user with id: " + (String) this.user.element;
    }
}
