/*
 * Wraps one ItemEvent as a ChannelState, exposing it through the public source field.
 */
package app.sdk;

public final class ChannelHolder implements ChannelState {
    public final ItemEvent source;

    public ChannelHolder(ItemEvent itemEvent) {
        this.source = itemEvent;
    }
}
