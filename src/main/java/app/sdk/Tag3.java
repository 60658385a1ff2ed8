package app.sdk;

import android.content.Intent;

import java.util.Collections;

/**
 * The app's analytics client: records the user's events (the graph's analytics binding).
 */
public interface Tag3 {
    void track(AnalyticsEvent event);

    /** Records that the app was opened from a link (the referrer is the link itself). */
    default void trackReferrer(String url, Intent intent) {
        track(new AnalyticsEvent("Deep Link Opened", Collections.singletonMap("url", url), 0));
    }
}
