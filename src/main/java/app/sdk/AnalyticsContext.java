package app.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

/**
 * The analytics client's state: its options, the plugins that enrich each event, and the events
 * recorded in this run (no intake is called; the log shows each event).
 */
public final class AnalyticsContext {
    /** Where the client logs; shared by every client. */
    public static LogSink logger;

    public final AnalyticsOptions options;
    private final List<Object> plugins = new ArrayList<>();
    /**
     * Synchronized so events can be added from any thread. Iterating over the list still needs a
     * lock on the list.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> sentProperties = Collections.synchronizedList(new ArrayList<>());

    /** Who the events are told of: an anonymous id until a user is identified (signing out starts a new one). */
    public com.segment.analytics.kotlin.core.UserInfo userInfo =
            new com.segment.analytics.kotlin.core.UserInfo(java.util.UUID.randomUUID().toString(), null, null);

    public AnalyticsContext(AnalyticsOptions options) {
        this.options = options;
    }

    public List<Object> getPlugins() {
        return plugins;
    }

    /** The names of the events recorded so far, oldest first. */
    public List<String> getEvents() {
        // Returns the live list, not a copy, so callers see later events too.
        return events;
    }

    /** The properties sent with each recorded event, in the same order as {@link #getEvents()}. */
    public List<JsonObject> getSentProperties() {
        return sentProperties;
    }

    void record(String name, JsonObject properties) {
        events.add(name);
        sentProperties.add(properties);
        // With no shared logger set, events go to Logcat under the tag "Analytics".
        if (logger != null) {
            logger.logInfo("track " + name + " " + properties);
        } else {
            Log.i("Analytics", "track " + name + " " + properties);
        }
    }
}
