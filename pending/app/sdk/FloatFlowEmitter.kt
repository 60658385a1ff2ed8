/*
 * Animates the owner's animatable to 1f over 75 ms with U90.c easing, suspending until the
 * animation ends.
 */
package app.sdk

import androidx.compose.animation.core.tween

class FloatFlowEmitter(
    private val owner: ScaleViewModel
) {

    suspend fun emit() {
        owner.animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 75, easing = U90.c)
        )
    }
}
