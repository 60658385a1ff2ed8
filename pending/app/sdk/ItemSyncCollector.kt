/*
 * Tracks one press: it waits for a down, reports the press, then reads events until that pointer
 * stops being pressed, and reports the release.
 */
package app.sdk

suspend fun ItemSyncCollector(scope: TouchScope, i: PressTracker) {
    val down = TouchGestures.awaitDown(scope, 2)
    val downTime = down.uptime
    i.onPress()
    var event = TouchScope.awaitEvent(scope)
    // Keep reading events while the pointer that went down is still pressed.
    while (true) {
        val changes = event.changes as List<*>
        var stillPressed = false
        for (index in 0 until changes.size) {
            val change = changes[index] as TouchChange
            if (TouchIds.same(change.id, down.id) && change.pressed) {
                stillPressed = true
                break
            }
        }
        // A release is also reported if the pointer's change is missing from the event, because
        // only a matching pressed change keeps the loop going.
        if (!stillPressed) {
            i.onRelease()
            return
        }
        event = TouchScope.awaitEvent(scope)
    }
}
