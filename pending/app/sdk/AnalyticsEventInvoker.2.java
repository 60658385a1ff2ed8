package app.sdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One class for two listener events, told apart by eventType. The two constructors differ only in
 * the order of their int and long parameters, and that order sets the type.
 */
public final class AnalyticsEventInvoker implements ListenerSet.Event {
   public final int eventType;
   public final AnalyticsListener.EventTime eventTime;
   public final int windowIndex;
   public final long positionMs;

   public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs) {
      this.eventType = 0;
      this.eventTime = eventTime;
      this.windowIndex = windowIndex;
      this.positionMs = positionMs;
   }

   /**
    * Here the long comes before the int, which selects event type 1.
    */
   public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, long positionMs, int windowIndex) {
      this.eventType = 1;
      this.eventTime = eventTime;
      this.positionMs = positionMs;
      this.windowIndex = windowIndex;
   }

   @Override
   public final void invoke(Object target) {
      // Each type forwards the same fields to a different collector callback.
      switch (this.eventType) {
         case 0:
            long position = this.positionMs;
            AnalyticsListener listener = (AnalyticsListener)target;
            DefaultAnalyticsCollector.O(this.eventTime, this.windowIndex, position, listener);
            break;
         default:
            int index = this.windowIndex;
            AnalyticsListener otherListener = (AnalyticsListener)target;
            DefaultAnalyticsCollector.e(this.eventTime, index, this.positionMs, otherListener);
      }

   }
}
