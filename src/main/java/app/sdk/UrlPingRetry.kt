package app.sdk

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.delay

/**
 * Sends a GET to [url] up to [maxAttempts] times, stopping at the first 200 response;
 * after an I/O failure waits [delayMillis] before the next attempt.
 */
private suspend fun urlPingRetry(
    maxAttempts: Int,
    url: String,
    delayMillis: Long,
) {
    // A non-200 response moves on at once with no delay; only I/O failures wait.
    repeat(maxAttempts) { attempt ->
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            val responseCode = connection.responseCode
            if (responseCode == 200) return
        } catch (e: IOException) {
            // No delay after the last failed attempt, since none follows.
            if (attempt >= maxAttempts - 1) return
            delay(delayMillis)
        }
    }
}
