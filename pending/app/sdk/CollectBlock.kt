/*
 * Runs one pass of a tap detector inside a pointer scope: it waits for a press and its release,
 * then optionally for a second press and release. Press-state changes are launched as separate
 * coroutines in scope and routed through callbackHolder, while the user callbacks run directly in
 * this coroutine. placehold carries the first release from the first stage into the second.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectBlock(
    val scope: CoroutineScope,
    val placeholderSource: PressHandler,
    val onStart: ((PackedSize) -> Unit)?,
    val onSuccess: ((PackedSize) -> Unit)?,
    val onError: ((PackedSize) -> Unit)?,
    val callbackHolder: Refresher2,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerScope) {
        // The first down is consumed before any press-state coroutine starts, and its position is
        // reused if the release wait times out.
        val placeholder = TapGestures.awaitFirstDown(pointerScope)
        placeholder.consume()
        scope.launch(block = ResetPressBlock(callbackHolder, null))
        if (placeholderSource !== TapGestures.NO_PRESS_GESTURE) {
            scope.launch(block = PressBlock(placeholderSource, callbackHolder, placeholder, null))
        }
        // Without an onStart handler the timeout is long enough to never fire.
        val timeout = if (onStart != null) {
            (pointerScope as PointerScopeImpl).viewConfiguration().longPressTimeoutMillis()
        } else {
            4611686018427387903L
        }
        val placehold = ValueRef()
        try {
            // A null result counts as a cancelled press. A timeout skips the assignment, so in
            // both cases placehold stays null and the method returns at the check below.
            placehold.value = (pointerScope as PointerScopeImpl).withTimeout(timeout, WaitForUpBlock(2, null))
            val up = placehold.value
            if (up == null) {
                scope.launch(block = CancelPressBlock(callbackHolder, null))
            } else {
                (up as PointerChange).consume()
                scope.launch(block = ReleasePressBlock(callbackHolder, null))
            }
        } catch (e: GestureTimeoutException) {
            onStart?.invoke(PackedSize(placeholder.position))
            TapGestures.consumeUntilUp(pointerScope)
            scope.launch(block = LongPressReleaseBlock(callbackHolder, null))
        }

        // From here the first release is known. Without onSuccess its position goes straight to
        // onError, with no wait for a second press.
        val up = placehold.value ?: return
        if (onSuccess == null) {
            onError?.invoke(PackedSize((up as PointerChange).position))
            return
        }

        // Wait for a second press within the double-tap timeout.
        val pointerScopeImpl = pointerScope as PointerScopeImpl
        // A second press must arrive within the double-tap timeout after the first release;
        // otherwise the first release position goes to onError.
        val secondDown = pointerScopeImpl.withTimeoutOrNull(
            pointerScopeImpl.viewConfiguration().doubleTapTimeoutMillis(),
            SecondDownBlock(up as PointerChange, null),
        ) as PointerChange?
        if (secondDown == null) {
            onError?.invoke(PackedSize((placehold.value as PointerChange).position))
            return
        }
        scope.launch(block = ResetSecondPressBlock(callbackHolder, null))
        if (placeholderSource !== TapGestures.NO_PRESS_GESTURE) {
            scope.launch(block = SecondPressBlock(placeholderSource, callbackHolder, secondDown, null))
        }
        try {
            pointerScopeImpl.withTimeout(
                timeout,
                DoubleTapBlock(scope, onSuccess, onError, placehold, callbackHolder, null),
            )
        } catch (e: GestureTimeoutException) {
            // If the second press outlasts the timeout, onError first gets the first release
            // position, and only then does onStart get the second press position.
            onError?.invoke(PackedSize((placehold.value as PointerChange).position))
            onStart?.invoke(PackedSize(secondDown.position))
            TapGestures.consumeUntilUp(pointerScope)
            scope.launch(block = SecondLongPressReleaseBlock(callbackHolder, null))
        }
    }
}
