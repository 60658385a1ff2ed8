/*
 * After waiting the given number of seconds, fetches a swap's status, turns any failure into a
 * SwapStatus, and reports the result on the main dispatcher. A successful response that carries
 * another offset schedules the next poll.
 */
package app.sdk

import androidx.lifecycle.viewModelScope
import au.com.peltenor.model.SwapStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun SwapViewModel.pollSwapStatus(initialLastActionDateTimeOffset: Int, referenceNumber: String) {
    viewModelScope.launch {
        // The offset is in seconds: 5 gives a 5000 ms delay.
        delay((initialLastActionDateTimeOffset * 1000).toLong())
        when (val result = repository.fetchSwapStatus(referenceNumber)) {
            is Failure -> {
                val exception = result.error
                val finalStatus = when {
                    // With the flag off, every failure is FAILED whatever its code.
                    !featureFlags.isFeatureEnabled(Resolution.SWAP_FAILURE_REASONS) ->
                        SwapStatus.FAILED
                    exception is SwapFailure ->
                        // Codes missing from the lookup table count as a plain failure
                        when (SwapFailure.errorCodes[exception.code] ?: GenericFailure) {
                            PendingFulfillment -> SwapStatus.PENDING_FULFILLMENT
                            OutOfStock -> SwapStatus.OUT_OF_STOCK
                            GenericFailure -> SwapStatus.FAILED
                        }
                    else -> SwapStatus.FAILED
                }
                Logger2.warning(
                    "\u26a0\ufe0f Swap failed due to: $finalStatus | Url: $referenceNumber | $exception",
                    "SwapViewModel"
                )
                withContext(Dispatchers.Main) {
                    onSwapFailed(finalStatus)
                }
            }

            is Success -> {
                val responseData = result.value
                // The pop-up flag is true exactly when another poll is scheduled.
                val showPopUp = responseData.lastActionDateTimeOffset != null
                responseData.lastActionDateTimeOffset?.let {
                    // This launches a separate coroutine, so the next poll waits on its own while
                    // this result is delivered.
                    pollSwapStatus(it, referenceNumber)
                }
                withContext(Dispatchers.Main) {
                    onSwapResult(
                        responseData,
                        showPopUp,
                        referenceNumber
                    )
                }
            }
        }
    }
}
