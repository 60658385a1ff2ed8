package app.sdk

// Collects the repository's update stream into the given state holder.
suspend fun Repository.ScheduleContinuation(
        viewModel: StateHolder,
) {
    // This suspends for as long as the stream keeps emitting.
    updates.stream.collect(StateCallback(viewModel, 18))
}
