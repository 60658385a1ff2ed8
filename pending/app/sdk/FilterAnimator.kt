/*
 * Animates the host's progress to 0f with a DispatcherFactory spec.
 */
package app.sdk

class FilterAnimator(
    private val host: CounterRepository
) {
    suspend fun run() {
        DeviceInfoUtils.animateValue(host.progress, 0f, DispatcherFactory.create(400f, 0.5f, 1), true)
    }
}
