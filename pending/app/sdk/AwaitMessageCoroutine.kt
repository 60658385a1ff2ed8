/*
 * Suspends until the owner view's message source delivers its next message, then returns Unit.
 */
package app.sdk

suspend fun awaitMessageCoroutine(owner: CompositionWrapper): Any? {
    owner.view.messages.awaitNext()
    return Unit
}
