package app.sdk

/**
 * Emits [value] on the view model's event flow.
 */
suspend fun OccasionsViewModel.FlowEmitContinuation(
    value: OccasionsEvent
) {
    // Suspends until the event flow accepts the value.
    this.events.emit(value)
}
