/*
 * Adapts one decoder-counters analytics event to ExoPlayer's ListenerSet.Event so the set can
 * deliver it to each registered AnalyticsListener. An instance carries the event time, the decoder
 * counters and an eventType selector. invoke casts the listener and forwards it, together with the
 * time and counters, to one of four static DefaultAnalyticsCollector methods chosen by eventType.
 */
package app.sdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;
    public final int eventType;

    public AnalyticsEventNotifier(AnalyticsListener.EventTime eventTime,
                                  DecoderCounters decoderCounters,
                                  int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke(Object listener) {
        // The values 0, 1 and 2 each pick their own target; any other value, negatives included,
        // falls to the default branch.
        switch (eventType) {
            case 0 -> DefaultAnalyticsCollector.k(
                    eventTime, decoderCounters, (AnalyticsListener) listener);
            case 1 -> DefaultAnalyticsCollector.c(
                    eventTime, decoderCounters, (AnalyticsListener) listener);
            case 2 -> DefaultAnalyticsCollector.o(
                    eventTime, decoderCounters, (AnalyticsListener) listener);
            default -> DefaultAnalyticsCollector.Z(
                    eventTime, decoderCounters, (AnalyticsListener) listener);
        }
    }
}
