package app;

import com.braze.enums.NotificationSubscriptionType;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class PushSubscriptionFailureLog extends LambdaBase implements Function0 {
    public final NotificationSubscriptionType subscriptionType;

    public PushSubscriptionFailureLog(NotificationSubscriptionType notificationSubscriptionType) {
        super(0);
        this.subscriptionType = notificationSubscriptionType;
    }

    @Override
    public final Object invoke() {
        // Concatenation renders the enum with toString. A null subscription type prints as "null".
        return "Failed to set push notification subscription to: " + this.subscriptionType;
    }
}
