package app.sdk;

import android.content.Intent;

/** The screen that hosts the bottom navigation: incoming intents pick its tab or route. */
public interface MainNavigationHost {
    void handleIncomingIntent();

    /**
     * Receives an intent delivered to a host that is already running.
     */
    void onNewIntent(Intent intent);
}
