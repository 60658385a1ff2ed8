/*
 * Waits for the first down, consumes it and stores its position as the press. It then consumes the
 * up event, if one is returned.
 */
package app.sdk

suspend fun PointerScope.StateUpdateFunction(viewModel: DispatchLambda3) {
    val down = DownGestures.awaitFirstDown(this)
    down.consume()
    (viewModel.holder as PressState).press.value = PressPosition(down.position)
    val up = UpGestures.waitForUpOrCancel(this, PointerPass.Main)
    up?.consume()
}
