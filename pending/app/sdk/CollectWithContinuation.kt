package app.sdk

/**
 * Feeds this source's events to [callback] through a [StateCallback] bound to [state].
 */
suspend fun FlowSource.CollectWithContinuation(
    state: StateHolder,
    callback: Function1<Any?, Unit>
) {
    // The callback is wrapped so each event is passed on together with the given state.
    FlowSources.forEachEvent(this, StateCallback(state, callback, 1))
}
