/*
 * Suspend call that fetches from the held source, passing 1.
 */
package app.sdk

class DelayedFetch(private val source: ResponseSource) {
    suspend operator fun invoke(): Any? {
        return source.fetch(1)
    }
}
