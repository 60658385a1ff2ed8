package app.sdk

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Opens the gift [uuid] (with its link [blob], when the link had one) through [service]. The two
 * trailing arguments are the coroutine plumbing of the call site and are not used.
 */
class FetchGiftRequest(
    val service: GiftService,
    val uuid: String,
    val blob: String?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    /**
     * giftCall turns the answer or a network failure into ApiSuccess or FailureResult2 instead of
     * throwing.
     */
    suspend fun run(): Any = giftCall { service.getGift(uuid, blob) }

    companion object {
        /** Runs [request] in [callback]'s screen scope and hands its result to [callback]. */
        @JvmStatic
        fun enqueue(request: FetchGiftRequest, callback: GiftFetchCallback) {
            (callback.activity as LifecycleOwner).lifecycleScope.launch {
                callback.onResult(request.run())
            }
        }
    }
}
