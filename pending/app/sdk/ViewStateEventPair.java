/*
 * Pairs a ColorStyle state with the ViewEvent that goes with it.
 */
package app.sdk;

public final class ViewStateEventPair {
    public final ViewEvent event;
    public final ColorStyle state;

    public ViewStateEventPair(ColorStyle state, ViewEvent event) {
        this.state = state;
        this.event = event;
    }
}
