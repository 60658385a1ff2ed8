/*
 * Pushes new settings into the analytics state store and dispatches them, then publishes an update
 * event.
 */
package app.sdk

import com.segment.analytics.kotlin.core.Settings

class SettingsUpdateJob(
    private val newSettings: Settings?,
    private val analytics: AnalyticsContext,
) {
    suspend operator fun invoke() {
        with(analytics) {
            // A null newSettings skips the log line, the settings event and dispatch.
            newSettings?.let { settings ->
                log("Dispatching update settings on ${Thread.currentThread().name}")
                val event = SettingsUpdateEvent(1)
                event.settings = settings
                stateHolder.store.publish(event, AnalyticsState::class)
                dispatchUpdateSettings(settings)
            }
            // Runs even when newSettings is null, so this event is always published last.
            stateHolder.store.publish(AnalyticsUpdateEvent(true), AnalyticsState::class)
        }
    }
}
