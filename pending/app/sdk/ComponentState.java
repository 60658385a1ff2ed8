/*
 * Component subtype carrying one mutable StateHolder field named state.
 */
package app.sdk;

public final class ComponentState extends ComponentBase {
    public StateHolder state;
}
