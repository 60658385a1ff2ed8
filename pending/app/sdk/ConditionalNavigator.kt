/*
 * Runs the action directly for the empty context, otherwise through withContext in the given
 * context.
 */
package app.sdk

suspend fun ConditionalNavigator(retry: RetryScope, action: SuspendingAction) {
    if (retry == EmptyContext.instance) {
        action.run()
    } else {
        ContextRunner.withContext(retry, DeferredStarter(action, null))
    }
    return
}
