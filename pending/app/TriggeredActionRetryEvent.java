/*
 * Immutable value pairing the trigger event that fired with the triggered action that failed on
 * it. Equality, hash and text all use both fields, and both are checked non-null at construction.
 */
package app;

import app.sdk.Intrinsics;

public final class TriggeredActionRetryEvent {
    public final TriggeredAction failedTriggeredAction;
    public final TriggerEvent originalTriggerEvent;

    /**
     * Accepts only a TriggeredActionEntry for the failed action, though the field holding it is
     * typed as the wider TriggeredAction.
     */
    public TriggeredActionRetryEvent(TriggerEvent triggerEvent, TriggeredActionEntry triggeredActionEntry) {
        Intrinsics.checkNotNullParameter(triggerEvent, "originalTriggerEvent");
        Intrinsics.checkNotNullParameter(triggeredActionEntry, "failedTriggeredAction");
        this.originalTriggerEvent = triggerEvent;
        this.failedTriggeredAction = triggeredActionEntry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggeredActionRetryEvent)) {
            return false;
        }
        TriggeredActionRetryEvent triggeredActionRetryEvent = (TriggeredActionRetryEvent) obj;
        // areEqual delegates to each field's own equals, so two events match when both fields are
        // equal, not only when they are identical.
        if (!Intrinsics.areEqual(this.originalTriggerEvent, triggeredActionRetryEvent.originalTriggerEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failedTriggeredAction, triggeredActionRetryEvent.failedTriggeredAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * trigger hash + action hash. For example, hashes 3 and 4 give 97.
        return this.failedTriggeredAction.hashCode() + (this.originalTriggerEvent.hashCode() * 31);
    }

    public final String toString() {
        return "TriggeredActionRetryEvent(originalTriggerEvent=" + this.originalTriggerEvent + ", failedTriggeredAction=" + this.failedTriggeredAction + ")";
    }
}
