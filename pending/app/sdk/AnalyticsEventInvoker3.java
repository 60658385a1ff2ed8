/*
 * Carries the arguments of one analytics callback (event time, a message string and two longs) and
 * replays them on each AnalyticsListener that the listener set passes to invoke. The type chosen
 * at construction picks which of two static DefaultAnalyticsCollector helpers gets them, so one
 * class serves two callback kinds.
 */
package app.sdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int type;
    public final long elapsedMs;
    public final long bytes;
    public final AnalyticsListener.EventTime eventTime;
    public final String message;

    /**
     * The two longs arrive as elapsedMs then bytes and are passed on to the collector helper in
     * that same order.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.type = i;
        this.eventTime = eventTime;
        this.message = str;
        this.elapsedMs = j;
        this.bytes = j2;
    }

    @Override
    public final void invoke(Object obj) {
        // Only type 0 goes to n0; every other value, not just 1, falls through to o0.
        switch (this.type) {
            case 0:
                long j = this.bytes;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.n0(this.eventTime, this.message, this.elapsedMs, j, analyticsListener);
                return;
            default:
                long j2 = this.bytes;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o0(this.eventTime, this.message, this.elapsedMs, j2, analyticsListener2);
                return;
        }
    }
}
