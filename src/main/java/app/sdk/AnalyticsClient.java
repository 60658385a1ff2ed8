package app.sdk;

import kotlinx.serialization.json.JsonObject;

/** Sends analytics events through the analytics context. */
public final class AnalyticsClient {
    public final AnalyticsContext context;

    public AnalyticsClient(AnalyticsContext context) {
        this.context = context;
    }

    public void track(String eventName, JsonObject properties, int flags) {
        // Records at once on the caller's thread.
        context.record(eventName, properties);
    }
}
