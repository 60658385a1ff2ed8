/*
 * Handles one press gesture. It launches a start block in outerScope and consumes the first input
 * change, then waits for the gesture to end. A null end launches a cancel block. Otherwise the
 * last change is consumed, a release block is launched, and onResult receives its position.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedLauncher(val outerScope: CoroutineScope, val block: Function3<Any?, Any?, Any?, Any?>, val onResult: (PackedSize) -> Unit, val key: Refresher2) {

    suspend fun run(scope: InputScope) {
        outerScope.launch(block = StartBlock(key, null))

        val firstChange = PointerGestures.awaitFirst(scope, 3) as InputChange
        firstChange.consume()

        val defaultBlock = PointerGestures.DEFAULT_BLOCK
        // Press handling is launched only when block is not the shared default block.
        if (block !== defaultBlock) {
            outerScope.launch(block = PressBlock(block, key, firstChange, null))
        }

        val lastChange = PointerGestures.awaitEnd(scope, ExecutionPhase.Main) as InputChange?
        if (lastChange == null) {
            outerScope.launch(block = CancelBlock(key, null))
        } else {
            lastChange.consume()
            outerScope.launch(block = ReleaseBlock(key, null))
            // launch does not wait, so onResult can run before ReleaseBlock finishes.
            onResult(PackedSize(lastChange.position))
        }
    }
}
