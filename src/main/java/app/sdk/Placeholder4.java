package app.sdk;

import android.content.Intent;

/**
 * Handles notification deep links (the "feature_notification_deeplink" switch): reads the
 * intent and routes it through the host screen.
 */
public interface Placeholder4 {
    /**
     * Called with the notification's intent and the screen that routes it.
     */
    void handle(Intent intent, Object navigationHost);
}
