/*
 * Suspends on the source's fetch and stores the result in dest.
 */
package app.sdk

class ResultAwaiter(
    private val dest: ErrorHolder,
    private val source: ResultSource
) {
    suspend fun run() {
        dest.value = source.fetch()
    }
}
