// Stand-in for the Brightcove player SDK's com.brightcove.player.analytics.AnalyticsEvent (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.analytics;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent {
    public String eventName;
    public final Map<String, String> parameters = new HashMap<>();

    public AnalyticsEvent() {
    }

    public AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }
}
