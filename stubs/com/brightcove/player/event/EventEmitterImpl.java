// Stand-in for the Brightcove player SDK's com.brightcove.player.event.EventEmitterImpl (com.brightcove.player:android-sdk is not served).
// Delivers each emitted event, in order of registration, to the listeners of its type and of "*".
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private final Map<String, Map<Integer, EventListener>> listeners = new LinkedHashMap<>();
    private int nextToken;

    /** Delivers one emitted event. */
    public static void a(EventEmitterImpl emitter, String eventType, Map<String, Object> properties) {
        if (emitter != null && eventType != null) {
            emitter.deliver(eventType, properties);
        }
    }

    @Override
    public synchronized int on(String eventType, EventListener listener) {
        int token = nextToken++;
        Map<Integer, EventListener> byToken = listeners.get(eventType);
        if (byToken == null) {
            byToken = new LinkedHashMap<>();
            listeners.put(eventType, byToken);
        }
        byToken.put(token, listener);
        return token;
    }

    @Override
    public synchronized void off(String eventType, int token) {
        Map<Integer, EventListener> byToken = listeners.get(eventType);
        if (byToken != null) {
            byToken.remove(token);
        }
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        a(this, eventType, properties);
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    private void deliver(String eventType, Map<String, Object> properties) {
        Event event = new Event(eventType);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            for (String key : new String[] {eventType, "*"}) {
                Map<Integer, EventListener> byToken = listeners.get(key);
                if (byToken != null) {
                    targets.addAll(byToken.values());
                }
            }
        }
        for (EventListener listener : targets) {
            if (event.isStopped()) {
                break;
            }
            listener.processEvent(event);
        }
    }
}
