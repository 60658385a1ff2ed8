package app.sdk

import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Runs [block] up to [times] times while it fails with an I/O error, waiting [initialDelay] ms
 * before the second attempt and [factor] times longer before each next one, at most [maxDelay] ms;
 * the last attempt's error is thrown.
 */
suspend fun <T> retryWithBackoff(times: Int, initialDelay: Long, maxDelay: Long, factor: Double, block: suspend () -> T): T {
    var wait = initialDelay
    // With times 3, initialDelay 100, factor 2: try, wait 100 ms, try, wait 200 ms, then a last
    // try. When times is 1 or less, block runs once.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            delay(wait)
            wait = (wait * factor).toLong().coerceAtMost(maxDelay)
        }
    }
    return block()
}
