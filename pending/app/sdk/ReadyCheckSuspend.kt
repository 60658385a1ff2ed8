package app.sdk

/**
 * Runs [ReadyCheckAction] in the state's context unless [ReadyCheckState.isReady] is already set.
 */
internal suspend fun ReadyCheckSuspend(state: ReadyCheckState) {
    // The cast fails if isReady holds null or a value that is not a Boolean.
    if (!(state.isReady.value as Boolean)) {
        CoroutineBuilders.withContext(
            state.context,
            ReadyCheckAction(state, null)
        )
    }
}
