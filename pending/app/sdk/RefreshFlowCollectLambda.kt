package app.sdk

/**
 * Clears the loading flag and error message, then sends [RefreshEvent].
 */
private suspend fun GiftClaimViewModel.refreshFlowCollect() {
    // The cast assumes the state holds a GiftClaimViewState; any other type throws here.
    mutableState.emit(
        (mutableState.value as GiftClaimViewState).copy(isLoading = false, errorMessage = "")
    )
    eventChannel.process(RefreshEvent)
}
