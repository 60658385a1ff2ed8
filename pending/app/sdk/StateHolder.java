/*
 * Holds one Wg1 reference, set at construction and never reassigned.
 */
package app.sdk;

public final class StateHolder {
    public final Wg1 source;

    public StateHolder(Wg1 source) {
        this.source = source;
    }
}
