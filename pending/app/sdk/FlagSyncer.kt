/*
 * Applies the enabled value with the current settings only when it differs from the controller's
 * state.
 */
package app.sdk

internal class FlagSyncer(
    private val enabled: Boolean,
    private val controller: FlagController
) {
    suspend fun sync() {
        if (enabled != controller.enabledState.value) {
            controller.applyFlag(enabled, controller.settings.current())
        }
    }
}
