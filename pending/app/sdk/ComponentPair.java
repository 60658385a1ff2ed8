/*
 * Immutable holder pairing one FlowStore with one PendingContinuation through public final fields.
 */
package app.sdk;

public final class ComponentPair {

    public final FlowStore first;

    public final PendingContinuation second;

    public ComponentPair(FlowStore first, PendingContinuation second) {
        this.first = first;
        this.second = second;
    }
}
