// Stand-in for the Brightcove player SDK's com.brightcove.player.event.RegisteringEventEmitter (com.brightcove.player:android-sdk is not served).
// Wraps an emitter for one component and passes events on to it.
package com.brightcove.player.event;

import java.util.Map;

public class RegisteringEventEmitter implements EventEmitter {
    private final EventEmitter emitter;

    public RegisteringEventEmitter(EventEmitter emitter) {
        this.emitter = emitter;
    }

    /** Re-emits an event received from elsewhere. */
    public static void a(RegisteringEventEmitter registering, Event event) {
        registering.emitter.emit(event.getType(), event.properties);
    }

    @Override
    public int on(String eventType, EventListener listener) {
        return emitter.on(eventType, listener);
    }

    @Override
    public void off(String eventType, int token) {
        emitter.off(eventType, token);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        emitter.emit(eventType, properties);
    }

    @Override
    public void emit(String eventType) {
        emitter.emit(eventType);
    }
}
