/*
 * Returns a coroutine block that animates the state's alpha up to 1.0 over 225 ms.
 */
package app.sdk

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import app.sdk.U90

internal fun fadeIn(state: AlphaAnimationState): suspend CoroutineScope.() -> Unit = {
    state.alpha.animateTo(1.0f, tween(225, easing = U90.a))
}
