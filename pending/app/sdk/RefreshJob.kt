/*
 * Suspending wrapper that performs one refresh through the supplied refresher.
 */
package app.sdk

class RefreshJob(
    private val refresher: Refresher2,
) {
    suspend operator fun invoke() {
        refresher.refresh()
    }
}
