/*
 * Collects the DeleteAccountViewModel state flow into an ObserveCollector tied to the fragment.
 */
package app.sdk

class FlowObserveJob(
    private val viewModel: MyAccountFragment,
) {
    suspend operator fun invoke() {
        (viewModel.viewModelDelegate.value as DeleteAccountViewModel).stateReader
            .flow.collect(ObserveCollector(viewModel, 0))
    }
}
