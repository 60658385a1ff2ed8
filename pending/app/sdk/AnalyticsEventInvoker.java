package app.sdk;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Delivers a media metadata event to one analytics listener; kind 0 runs l, others run b0.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.l(this.eventTime, this.metadata, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, this.metadata, (AnalyticsListener) listener);
                return;
        }
    }

    public final int kind;
}
