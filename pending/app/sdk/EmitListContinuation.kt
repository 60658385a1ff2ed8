package app.sdk

/**
 * Emits the given list to this collector.
 */
suspend fun ValueCollector.EmitListContinuation(
    downstream: List<*>
) {
    // Suspends until the collector accepts the whole list as one value.
    this.emit(downstream)
}
