package com.peltenor.flowcore.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A composable helper to observe a [Flow] that collects only when the lifecycle
 * is in the [minActiveState] (defaults to STARTED). Collection stops while the
 * lifecycle is below that state.
 *
 * Usage:
 * myFlow.observeWithLifecycle { value -> /* handle */ }
 */
@Composable
fun <T> Flow<T>.observeWithLifecycle(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
) {
    // The Unit key starts collection once per composition entry; changing owner, minActiveState or
    // action later does not restart it.
    LaunchedEffect(Unit) {
        // Collection runs in this effect's scope, so it ends when this composable leaves
        // composition or the owner is destroyed.
        launch {
            this@observeWithLifecycle
                .flowWithLifecycle(owner.lifecycle, minActiveState)
                .collect { action(it) }
        }
    }
}
