// Stand-in for the Brightcove player SDK's com.brightcove.player.event.AbstractComponent (com.brightcove.player:android-sdk is not served).
// A component attached to an event emitter; the stand-in remembers the last event each of its handlers got.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractComponent {
    protected final EventEmitter eventEmitter;
    private final Map<String, Event> lastEvents = new HashMap<>();

    protected AbstractComponent() {
        this(new EventEmitterImpl());
    }

    protected AbstractComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public int addListener(String eventType, EventListener listener) {
        return eventEmitter.on(eventType, listener);
    }

    protected void handle(String handler, Event event) {
        lastEvents.put(handler, event);
    }

    public Event getLastEvent(String handler) {
        return lastEvents.get(handler);
    }
}
