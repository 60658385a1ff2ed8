/*
 * Animates the owner's draggable state to Closed, passing its tracker's current value.
 */
package app.sdk

class ClosedStateWatcher(
    private val owner: DrawerStateHolder
) {
    suspend fun run() {
        owner.anchoredDraggableState.animateToValue(DrawerPosition.Closed, owner.anchoredDraggableState.tracker.current())
    }
}
