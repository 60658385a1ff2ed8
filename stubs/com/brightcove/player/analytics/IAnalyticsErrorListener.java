// Stand-in for the Brightcove player SDK's com.brightcove.player.analytics.IAnalyticsErrorListener (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.analytics;

public interface IAnalyticsErrorListener {
    void onAnalyticsError(Throwable error);
}
