package app.sdk

/**
 * Suspends in awaitEvent for the Main phase and returns its result unchanged.
 */
suspend fun mainDispatchCoroutine(scope: AwaitEventScope): Any? {
    return awaitEvent(scope, ExecutionPhase.Main)
}
