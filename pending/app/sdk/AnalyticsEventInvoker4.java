/*
 * Wraps one of six static DefaultAnalyticsCollector helpers as a ListenerSet.Event, so a listener
 * set can deliver a stored EventTime to each AnalyticsListener it holds. The kind fixed at
 * construction picks the helper: 0 through 4 each map to their own helper, and any other value
 * uses the default one.
 */
package app.sdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The listener arrives as Object and is cast in every branch, so a listener of
                // another type fails here with ClassCastException.
                DefaultAnalyticsCollector.m0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.H(this.eventTime, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.y(this.eventTime, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.B(this.eventTime, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.M(this.eventTime, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a0(this.eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}
