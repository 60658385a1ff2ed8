package app.sdk

/** Collects [viewModel]'s flow and hands every value to a [CollectorAdapter] that wraps
 *  [collector]. */
///
/// Input:      [viewModel] — the owner of the flow that is collected; [collector] — the
///             callback wrapped by the adapter.
/// Transforms: collects [viewModel]'s flow, passing every emission to the adapter.
/// Output:     Unit, once the flow completes.
/// Errors:     none of its own; exceptions from the flow or the adapter propagate.
suspend fun runFlowCollectTask(viewModel: OccasionsViewModel, collector: () -> Unit) {
    // The second argument is passed through unchanged; what the adapter does with it is not shown
    // here, so keep the value as it is when changing the wrapping.
    val adapter = CollectorAdapter(collector, 9)           // wraps the callback
    // Any exception thrown by the adapter or the flow ends collection and propagates to the
    // caller.
    viewModel.flow.collect(adapter)                     // suspends until the flow completes
}
