/*
 * Moves the drawer to Closed, carrying over the drag state's last recorded speed.
 */
package app.sdk

class `StoreCloseCoroutine`(
    val `this$0`: DrawerStateHolder
) {
    suspend fun `forceClose`() {
        val state = `this$0`.dragState
        DrawerMotion.moveTo(state, DrawerPosition.Closed, state.lastSpeed.read())
    }
}
