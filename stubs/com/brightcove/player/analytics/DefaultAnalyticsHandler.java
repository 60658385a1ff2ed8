// Stand-in for the Brightcove player SDK's com.brightcove.player.analytics.DefaultAnalyticsHandler (com.brightcove.player:android-sdk is not served).
// Brightcove's analytics collector can't be reached: events are kept in memory until flushed.
package com.brightcove.player.analytics;

import java.util.ArrayList;
import java.util.List;

public class DefaultAnalyticsHandler {
    private final List<AnalyticsEvent> queued = new ArrayList<>();

    /** Sends one event; it is queued here. */
    public static Object b(DefaultAnalyticsHandler handler, IAnalyticsErrorListener errorListener, AnalyticsEvent event) {
        if (event == null) {
            if (errorListener != null) {
                errorListener.onAnalyticsError(new IllegalArgumentException("event"));
            }
            return Boolean.FALSE;
        }
        synchronized (handler.queued) {
            handler.queued.add(event);
        }
        return Boolean.TRUE;
    }

    /** Flushes the queue; answers how many events were dropped. */
    public static Object d(DefaultAnalyticsHandler handler) {
        synchronized (handler.queued) {
            int count = handler.queued.size();
            handler.queued.clear();
            return count;
        }
    }

    public int getQueuedCount() {
        synchronized (queued) {
            return queued.size();
        }
    }
}
