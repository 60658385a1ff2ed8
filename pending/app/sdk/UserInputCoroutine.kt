package app.sdk

/**
 * Builds a MutateBlock tagged UserInput over the state's mutex, wrapping an ApplyDeltaBlock for
 * amount, and runs it with runScoped.
 */
suspend fun userInputCoroutine(viewModel: DeltaStateHolder, amount: Float) {
    val state = viewModel.state
    runScoped(
        MutateBlock(
            FlowStore.UserInput,
            state.mutex,
            ApplyDeltaBlock(
                state,
                amount,
                null
            ),
            null
        ),
    )
}
