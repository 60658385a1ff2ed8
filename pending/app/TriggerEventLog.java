package app;

import java.util.HashSet;
import java.util.Set;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Lazy log message naming the event class and subscriber count. The count is read when the message
 * is built.
 */
public final class TriggerEventLog extends LambdaBase implements Function0 {
    public final Class eventClass;
    public final Set subscribers;

    public TriggerEventLog(Class cls, HashSet hashSet) {
        super(0);
        this.eventClass = cls;
        this.subscribers = hashSet;
    }

    @Override
    public final Object invoke() {
        return "Triggering " + this.eventClass.getName() + " on " + this.subscribers.size() + " subscribers.";
    }
}
