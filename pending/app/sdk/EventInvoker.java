/*
 * Carries one analytics event's time, media format and decoder reuse evaluation so that a
 * ListenerSet can later pass it to each listener. eventType picks which static
 * DefaultAnalyticsCollector handler invoke calls.
 */
package app.sdk;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventInvoker implements ListenerSet.Event {
  public final int eventType;

  public final AnalyticsListener.EventTime eventTime;

  public final Format format;

  public final DecoderReuseEvaluation evaluation;

  public EventInvoker(AnalyticsListener.EventTime time, Format format,
      DecoderReuseEvaluation evaluation, int eventType) {
    this.eventType = eventType;
    this.eventTime = time;
    this.format = format;
    this.evaluation = evaluation;
  }

  @Override
  public final void invoke(Object analyticsListener) {
    // Type 0 calls f0 and every other value calls g0. Each call gets the stored fields and the
    // listener cast to AnalyticsListener, so a listener of another type throws ClassCastException.
    switch (this.eventType) {
      case 0: {
        DefaultAnalyticsCollector.f0(this.eventTime, this.format, this.evaluation, ((AnalyticsListener)analyticsListener));
        return;
      }
      default: {
        DefaultAnalyticsCollector.g0(this.eventTime, this.format, this.evaluation, ((AnalyticsListener)analyticsListener));
        return;
      }
    }
  }
}
