/*
 * Sends each tracked event to the analytics client under its own name and flags, with properties
 * from the current session's JSON form.
 */
package app.sdk;

public final class AnalyticsTracker3 implements Tag3 {
    public final AnalyticsClient client;
    /**
     * Starts as an empty-string CommonProps; reassigning it changes the properties of every later
     * event.
     */
    public CommonProps session = new CommonProps("");

    public AnalyticsTracker3(AnalyticsClient client) {
        this.client = client;
    }

    @Override
    public final void track(AnalyticsEvent event) {
        kotlinx.serialization.json.JsonObject props = session.toJson();

        this.client.track(event.eventName, props, event.flags);
    }
}
