/*
 * Halts any running animation on the view model's animatable and keeps its current value.
 */
package app.sdk

class FlowCollectJob2(
    private val viewModel: CollectViewModel
) {

    suspend fun run() {
        viewModel.animatable.stop()
    }
}
