/*
 * Suspends while collecting the view model's event flow through a collector bound to the fragment.
 */
package app.sdk

suspend fun FlowCollectCoroutine(callback: ReferFriendFragment) {
    callback.getViewModel().eventFlow.collect(ReferFriendEventCollector(callback))
}
