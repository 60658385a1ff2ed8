/*
 * Runs an action-dispatch coroutine for the store inside the store's context.
 */
package app.sdk

suspend fun StoreResetCoroutine(store: StoreController) {
    ComposeViewUtils.runIn(store.context, ActionDispatchCoroutine(store, null))
}
