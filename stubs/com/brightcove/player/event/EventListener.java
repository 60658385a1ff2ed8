// Stand-in for the Brightcove player SDK's com.brightcove.player.event.EventListener (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
