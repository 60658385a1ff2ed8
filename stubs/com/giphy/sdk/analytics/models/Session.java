// Stand-in for the Giphy SDK's com.giphy.sdk.analytics.models.Session (com.giphy.sdk:ui is not served): one analytics session.
package com.giphy.sdk.analytics.models;

import java.util.ArrayList;
import java.util.List;

public class Session {
    private final String sessionId;
    private final List<Object> events = new ArrayList<>();

    public Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<Object> getEvents() {
        return events;
    }
}
