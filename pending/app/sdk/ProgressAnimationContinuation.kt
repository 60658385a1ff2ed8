package app.sdk

import kotlin.coroutines.coroutineContext

/**
 * Stores the given settings in [state] and runs the animation loop.
 *
 * Without a [frequency] nothing runs. With an infinite [duration] the state jumps to its
 * target fraction and to [endValue] instead. Otherwise the loop runs in the context
 * chosen by [dispatchMode], and the running flag is cleared when it ends.
 */
suspend fun startIr(
    state: App,
    startValue: Int,
    endValue: Int,
    duration: Float,
    direction: DirectionSpec,
    frequency: ZeroArgFunction?,
    initialFraction: Float,
    reverse: Boolean,
    dispatchMode: Int,
) {
    state.progress.value = startValue
    state.endValue.value = endValue
    state.duration.value = duration
    state.direction.value = direction
    state.modeChange.value = frequency
    state.currentFraction.value = initialFraction
    // In reverse the previous elapsed value is kept.
    if (!reverse) state.elapsed.value = Long.MIN_VALUE

    val animation = state.animation

    // The settings above are stored even when nothing runs.
    if (frequency == null) {
        animation.value = false
        return
    }
    // Either infinity counts here.
    if (duration.isInfinite()) {
        state.currentFraction.value = state.targetFraction.value
        animation.value = false
        state.progress.value = endValue
        return
    }

    animation.value = true
    try {
        // Any ordinal other than 0 or 1 throws, and the finally still clears the running flag.
        val context = when (ordinalOf(dispatchMode)) {
            0 -> ShieldedContext
            1 -> PlainContext
            else -> throw NoWhenBranchMatchedException()
        }

        val job = jobOf(coroutineContext)
        runIn(context, AnimationLoop(dispatchMode, job, endValue, startValue, state, null))
        // A cancellation that arrived during the loop is raised here.
        checkActive(coroutineContext)
    } finally {
        // The early returns above skip this, so only an animation that started gets its running
        // flag cleared.
        state.setRunning(false)
    }
}
