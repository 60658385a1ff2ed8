/*
 * Enrichment-stage plugin that remembers the last non-empty referrer read from track or screen
 * event properties. For every event it executes, it hands that value to putSerializedProperty
 * under referrer and url, so later events carry it too. The remembered value is instance state
 * kept across calls, and flush does nothing.
 */
package app.sdk;

import com.segment.analytics.kotlin.core.ScreenEvent;
import com.segment.analytics.kotlin.core.Settings;
import com.segment.analytics.kotlin.core.TrackEvent;

public final class ReferrerEnrichmentPlugin implements AnalyticsPlugin {
   /**
    * Must be set through setAnalytics before getAnalytics is called, since getAnalytics throws
    * while this is null.
    */
   public AnalyticsContext analytics;
   public String referrer;

   @Override
   public final PluginStage getType() {
      return PluginStage.Enrichment;
   }

   @Override
   public final AnalyticsContext getAnalytics() {
      AnalyticsContext analytics = this.analytics;
      if (analytics == null) {
         NullChecks.throwUninitializedProperty("analytics");
         throw null;
      } else {
         return analytics;
      }
   }

   @Override
   public final void setAnalytics(AnalyticsContext analytics) {
      this.analytics = analytics;
   }

   @Override
   public final void update(Settings settings, int type) {
      NullChecks.checkNotNullParameter(settings, "settings");
      EnumNullChecks.checkNotNullEnum(type, "type");
      PluginDefaults.applySettings(settings, type);
   }

   @Override
   public final void flush() {
   }

   @Override
   public final com.segment.analytics.kotlin.core.a execute(com.segment.analytics.kotlin.core.a event) {
      if (event instanceof TrackEvent) {
         String referrer = JsonValues.getString("referrer", ((TrackEvent) event).a);
         // An empty referrer leaves the previously stored value in place.
         if (referrer != null && referrer.length() > 0) {
            this.referrer = referrer;
         }
      }

      if (event instanceof ScreenEvent) {
         String referrer = JsonValues.getString("referrer", ((ScreenEvent) event).c);
         if (referrer != null && referrer.length() > 0) {
            this.referrer = referrer;
         }
      }

      // A whitespace-only referrer is still stored above but fails this check, so nothing is
      // attached.
      if (this.referrer != null && !StringChecks.isBlank(this.referrer)) {
         String referrer = this.referrer;
         if (referrer == null) {
            referrer = "";
         }

         JsonFormat.DEFAULT.getClass();
         ObservableUtils.putSerializedProperty(event, "referrer", "url", referrer, StringValueSerializer.INSTANCE);
      }

      // The same event object is returned, so no event is dropped.
      return event;
   }
}
