/*
 * Lazily supplies the log line for a push notification subscription that could not be set. It
 * includes the requested subscription type's string form, which comes from its toString when the
 * message is built.
 */
package app;

import com.braze.enums.NotificationSubscriptionType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushSubscriptionFailureLog extends Lambda implements Function0 {
    public final NotificationSubscriptionType subscriptionType;

    public PushSubscriptionFailureLog(NotificationSubscriptionType notificationSubscriptionType) {
        super(0);
        this.subscriptionType = notificationSubscriptionType;
    }

    @Override
    public final Object invoke() {
        return "Failed to set push notification subscription to: " + this.subscriptionType;
    }
}
