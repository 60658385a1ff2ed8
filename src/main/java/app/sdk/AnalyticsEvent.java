package app.sdk;

import java.util.Collections;
import java.util.Map;

/** One analytics event: its name, its properties and the flags of the destinations it goes to. */
public class AnalyticsEvent {
    public final String eventName;
    public final Map<String, String> properties;
    public final int flags;

    public AnalyticsEvent(String eventName, Map<String, String> properties, int flags) {
        this.eventName = eventName;
        // Null properties become an empty immutable map. Readers need no null check, but cannot
        // add to it.
        this.properties = properties == null ? Collections.emptyMap() : properties;
        this.flags = flags;
    }

    public AnalyticsEvent(String eventName) {
        // No properties and flags 0.
        this(eventName, null, 0);
    }

    /** The GIF choice was opened. */
    public static final AnalyticsEvent GIF_SELECTION_VIEWED = new AnalyticsEvent("GIF Selection Viewed");

    /** An order failed. */
    public static final AnalyticsEvent ORDER_FAILED = new AnalyticsEvent("Order Failed");
}
