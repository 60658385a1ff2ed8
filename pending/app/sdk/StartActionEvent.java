/*
 * Holds a request to start an action: its type, name, attributes, whether to wait for a stop, and
 * the event time. equals, hashCode and toString each cover all five fields, so two events are
 * equal only when every one of them matches.
 */
package app.sdk;

import java.util.Map;

public final class StartActionEvent extends SdkUtils {
    public final EventTime eventTime;
    public final String name;
    public final Map attributes;
    public final ActionType type;
    public final boolean waitForStop;

    public StartActionEvent(ActionType type, String name, boolean waitForStop, Map attributes, EventTime eventTime) {
        this.type = type;
        this.name = name;
        this.waitForStop = waitForStop;
        this.attributes = attributes;
        this.eventTime = eventTime;
    }

    @Override
    public final EventTime getNavigator() {
        return this.eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartActionEvent)) {
            return false;
        }
        StartActionEvent startActionEvent = (StartActionEvent) obj;
        // The type is compared by identity, and the other four fields are compared with equals.
        return this.type == startActionEvent.type && this.name.equals(startActionEvent.name) && this.waitForStop == startActionEvent.waitForStop && this.attributes.equals(startActionEvent.attributes) && this.eventTime.equals(startActionEvent.eventTime);
    }

    @Override
    public final int hashCode() {
        // Folds in type, name, waitForStop (as 1 or 0) and attributes with factor 31, then adds
        // eventTime's hash, so the hash draws on the same fields that equals compares.
        return this.eventTime.hashCode() + HashCombiner.mixObject((HashCombiner.mixString(this.type.hashCode() * 31, 31, this.name) + (this.waitForStop ? 1 : 0)) * 31, this.attributes, 31);
    }

    @Override
    public final String toString() {
        return "StartAction(type=" + this.type + ", name=" + this.name + ", waitForStop=" + this.waitForStop + ", attributes=" + this.attributes + ", eventTime=" + this.eventTime + ")";
    }
}
