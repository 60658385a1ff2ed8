package app.sdk

import kotlinx.coroutines.delay

/**
 * Waits 300 ms, then refreshes [owner] with its view model.
 */
suspend fun runDelayedRefreshJob(owner: SignInFragment) {
    // Refresh happens only if the coroutine is not cancelled during the delay.
    delay(300)
    ViewModelBindings.refresh(owner, owner.getViewModel())
}
