/*
 * Packages one analytics event's arguments so a ListenerSet can deliver them to each registered
 * AnalyticsListener. When the set calls invoke with a listener, eventType decides which
 * DefaultAnalyticsCollector static helper receives the stored time, window index, position and
 * duration.
 */
package app.sdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;

    /**
     * eventType comes last in the argument list but is only read by invoke to pick the target
     * helper.
     */
    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long durationMs, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void invoke(Object listener) {
        // Only 0 routes to q0; any other value, not just 1, falls through to the default branch
        // and goes to a.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.q0(this.eventTime, this.windowIndex, this.positionMs, this.durationMs,
                        (AnalyticsListener) listener);
                break;

            default:
                DefaultAnalyticsCollector.a(this.eventTime, this.windowIndex, this.positionMs, this.durationMs,
                        (AnalyticsListener) listener);
        }

    }
}
