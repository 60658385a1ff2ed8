/*
 * Moves a pager forward on a timer: every intervalMs it advances currentIndex by one, wraps to
 * zero after the last page, and animates feed to that page, cancelling the given scope once state
 * reads false.
 */
package app.sdk

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

class PeriodicTickLoop(
    val intervalMs: Long,
    val state: State<Boolean>,
    val currentIndex: MutableIntState,
    val feed: CounterRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeat(Int.MAX_VALUE) {
            yield()
            delay(intervalMs)
            if (!state.value) {
                scope.cancel()
            }
            // Advance to the next page, wrapping around after the last one.
            if (currentIndex.intValue < feed.pageInfo().pageCount - 1) {
                currentIndex.intValue = currentIndex.intValue + 1
            } else {
                currentIndex.intValue = 0
            }
            feed.animateScrollToPage(currentIndex.intValue)
        }
    }
}
