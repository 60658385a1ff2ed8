package app.sdk;

import android.os.Bundle;

import com.peltenor.flowcore.common.model.Denomination;
import com.peltenor.flowcore.common.model.SKU;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * A screen's analytics: named events (eventLogger) and product events with properties
 * (analytics.client). Events are kept in order in memory, the analytics services not being part of
 * this build.
 */
public final class AnalyticsTracker {
    /** The app's analytics client and Firebase Analytics, which the graph builds the tracker on (null in a bare tracker). */
    public final Tag3 peltenorAnalytics;
    public final com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker() {
        this(null, null);
    }

    public AnalyticsTracker(Tag3 peltenorAnalytics, com.google.firebase.analytics.FirebaseAnalytics firebaseAnalytics) {
        this.peltenorAnalytics = peltenorAnalytics;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /** Events with a name and optional parameters. */
    public final EventLogger eventLogger = new EventLogger();
    /** Product events with JSON properties. */
    public final AnalyticsDispatcher analytics = new AnalyticsDispatcher(this);
    /** The event names logged so far, in order, by either channel. */
    public final List<String> events = new ArrayList<>();

    /** Reports the fields a user got an error on: each pair is the field name and its message. */
    public void trackFieldErrors(List<Pair<String, String>> fieldErrors) {
        for (Pair<String, String> error : fieldErrors) {
            eventLogger.logEvent(null, "field_error_" + error.getFirst());
        }
    }

    /** Reports a personal video or audio message that finished uploading. */
    public void trackPersonalMessageUploadSuccessful(String mediaName, String mediaUid, SKU sku, Denomination denomination) {
        eventLogger.logEvent(null, "personal_message_upload_successful");
    }

    public final class EventLogger {
        public void logEvent(Bundle parameters, String name) {
            events.add(name);
        }
    }

}
