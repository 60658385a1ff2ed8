package app.sdk;

import kotlinx.serialization.json.JsonObject;

/** Sends a screen's product events, with their JSON properties, to the analytics client. */
public final class AnalyticsDispatcher {
    public final Client client;

    public AnalyticsDispatcher(AnalyticsTracker tracker) {
        this.client = new Client(tracker);
    }

    public static final class Client {
        private final AnalyticsTracker tracker;

        Client(AnalyticsTracker tracker) {
            this.tracker = tracker;
        }

        /** kind: 1 a product event, 2 a checkout step. */
        public void track(String name, JsonObject properties, int kind) {
            // The name is added to the tracker's events before sending, so it is listed even when
            // the client drops the event.
            tracker.events.add(name);
            tracker.sendToClient(name, properties, kind);
        }
    }
}
