package app.sdk

/**
 * Loads through the repository, then runs [LoadResultHandler] with the result on the view model's dispatcher.
 */
suspend fun LocalizationViewModel.LoadAndLaunchContinuation(): Unit {
    // The load result is handed on inside the background dispatcher of the view model.
    val result = this.repository.load()
    CoroutineHelpers.withContext(
        this.dispatchers.background,
        LoadResultHandler(result, this, null)
    )
}
