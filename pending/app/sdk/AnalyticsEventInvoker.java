package app.sdk;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Delivers a media metadata event to one analytics listener; kind 0 runs l, others run b0.
 * Built with a window index and a position instead, it is one of two other listener events, told
 * apart by eventType: the two constructors differ only in the order of their int and long
 * parameters, and that order sets the type.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;
    /** -1 for a metadata event; else 0 or 1. */
    public final int eventType;
    public final int windowIndex;
    public final long positionMs;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
        this.eventType = -1;
        this.windowIndex = 0;
        this.positionMs = 0L;
    }

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs) {
        this.eventType = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.metadata = null;
        this.kind = 0;
    }

    /**
     * Here the long comes before the int, which selects event type 1.
     */
    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, long positionMs, int windowIndex) {
        this.eventType = 1;
        this.eventTime = eventTime;
        this.positionMs = positionMs;
        this.windowIndex = windowIndex;
        this.metadata = null;
        this.kind = 0;
    }

    @Override
    public final void invoke(Object listener) {
        if (this.eventType >= 0) {
            // Each type forwards the same fields to a different collector callback.
            switch (this.eventType) {
                case 0:
                    long position = this.positionMs;
                    DefaultAnalyticsCollector.O(this.eventTime, this.windowIndex, position, (AnalyticsListener) listener);
                    return;
                default:
                    int index = this.windowIndex;
                    DefaultAnalyticsCollector.e(this.eventTime, index, this.positionMs, (AnalyticsListener) listener);
                    return;
            }
        }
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
