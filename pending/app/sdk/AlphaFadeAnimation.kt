/*
 * Drives the view model's typedLower toward 1f using a tween built from 225, 0 and
 * DefaultDispatcher.curve.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

class AlphaFadeAnimation(val viewModel: ScaleViewModel) {
    suspend fun animate(scope: CoroutineScope) { val h = viewModel.typedLower; h.runAnimation(1f, DispatcherFactory.tween(225, 0, DefaultDispatcher.curve)) }
}
