/*
 * Loads the held page number into the owner's page state.
 */
package app.sdk

class StateCollector2(private val owner: StateOwner, private val page: Int) {
    suspend operator fun invoke() {
        owner.pageState.loadPage(page)
    }
}
