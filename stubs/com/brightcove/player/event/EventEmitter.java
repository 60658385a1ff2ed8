// Stand-in for the Brightcove player SDK's com.brightcove.player.event.EventEmitter (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    int on(String eventType, EventListener listener);

    void off(String eventType, int token);

    void emit(String eventType, Map<String, Object> properties);

    void emit(String eventType);
}
