// Stand-in for the Brightcove player SDK's com.brightcove.player.event.Event (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final Map<String, Object> properties = new HashMap<>();
    private final String type;
    private boolean stopped;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    public void stopPropagation() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public String toString() {
        return "Event(" + type + ", " + properties + ")";
    }
}
