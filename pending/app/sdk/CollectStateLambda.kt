/*
 * Collects this source into a new StateCollector built from the given owner.
 */
package app.sdk

private suspend fun <T> FlowSource<T>.collectState(block: StateOwner) {
    val collector = StateCollector<T>(block, null)
    collectInto(collector)
}
