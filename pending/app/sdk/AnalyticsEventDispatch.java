/*
 * Packs an analytics event time, a playback position in milliseconds and a selector into a
 * ListenerSet.Event, so a listener set can later deliver the same event to each AnalyticsListener.
 * When invoked, it casts the listener and forwards all three values to one of four static
 * DefaultAnalyticsCollector methods, chosen by eventType.
 */
package app.sdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    /**
     * Selector from the constructor's last argument; values 0, 1 and 2 pick Q, A and G.
     */
    public final int eventType;

    public final AnalyticsListener.EventTime eventTime;

    public final long positionMs;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.positionMs = j;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.Q(this.eventTime, this.positionMs, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.A(this.eventTime, this.positionMs, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.G(this.eventTime, this.positionMs, (AnalyticsListener) obj);
                return;
            // Any other selector, negative ones included, goes to S, so invoke never throws for an
            // unknown value.
            default:
                DefaultAnalyticsCollector.S(this.eventTime, this.positionMs, (AnalyticsListener) obj);
                return;
        }
    }
}
