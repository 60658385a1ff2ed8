/*
 * Lazily builds a log line naming the event class being triggered and how many subscribers it
 * reaches. The count is the captured set's size when the message is invoked, not when it was
 * constructed.
 */
package app;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TriggerEventLog extends Lambda implements Function0 {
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
