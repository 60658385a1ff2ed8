/*
 * Tracks a transition between values of type S that drives hosted animations and nested child
 * transitions; the current value lives in transitionState and the target in targetValueState.
 * setTarget and updateTarget move the target and record the (from, to) segment. seek advances each
 * unfinished animation to a play time, recursing into children not yet at their target. When
 * everything has finished, onTransitionEnd commits the target as the current value and clears
 * timing state down the tree. endTime holds Long.MIN_VALUE whenever no seek is in progress.
 */
package app.sdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.math.max

class AnimationTransition<S>(val transitionState: TransitionStateHolder<S>, val parent: AnimationTransition<*>?, val label: String) {

    /**
     * The getter for currentState reads transitionState, which is already set as a constructor
     * property, so this works despite being declared later.
     */
    val targetValueState: MutableState<S> = mutableStateOf(currentState)

    val segmentState: MutableState<TwoValueMatcher<S>> = mutableStateOf(
        TwoValueMatcher(
            currentState,
            currentState
        )
    )

    val startTime = mutableLongStateOf(0L)
    /**
     * The first seek after a reset stores its play time here; onTransitionEnd and updateTarget put
     * the sentinel back.
     */
    val endTime = mutableLongStateOf(Long.MIN_VALUE)
    val isRunning: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Animations hosted by this transition.
     */
    val animations = ItemList<TransitionAnimation>()

    /**
     * Child transitions.
     */
    val children = ItemList<AnimationTransition<*>>()

    /**
     * Set by updateTarget; while true, ComposeContent does not call setTarget, so an explicit
     * target wins over the composed one.
     */
    val pendingTargetState: MutableState<Boolean> = mutableStateOf(false)

    init {
        derivedStateOf(TransitionLambda(this, 1))
    }

    /**
     * Current state of the transition, as held by [transitionState].
     */
    val currentState: S
        get() = transitionState.currentValueState.value

    /**
     * `true` when any hosted animation is unfinished or any child transition has running animations.
     */
    val hasRunningAnimations: Boolean
        get() = animations.any { !it.finishedState.value } || children.any { it.hasRunningAnimations }

    /**
     * The max duration of all animations and child transitions.
     */
    val durationNanos: Long
        get() {
            // For example, animations of 300 and 500 with a child reporting 700 give 700.
            var maxDuration: Long = 0
            animations.forEach {
                maxDuration = max(maxDuration, it.durationState.longValue)
            }
            children.forEach {
                maxDuration = max(maxDuration, it.durationNanos)
            }
            return maxDuration
        }

    /**
     * The root transition's start time, which determines the timings for all child transitions.
     */
    fun getRootStartTime(): Long {
        // Recurses up the parent chain, so every node returns the root's startTime.
        return parent?.getRootStartTime() ?: startTime.longValue
    }

    val segment: TransitionSegment<S>
        get() = segmentState.value

    fun hasPendingTarget(): Boolean = pendingTargetState.value

    fun seek(playTimeNanos: Long, isFinished: Boolean) {
        // Marks the state running, whether this is the first seek or a later one after the flag
        // was cleared.
        if (endTime.longValue == Long.MIN_VALUE) {
            endTime.longValue = playTimeNanos
            transitionState.runningState.value = true
        } else if (!transitionState.runningState.value) {
            transitionState.runningState.value = true
        }

        isRunning.value = false
        var allFinished = true
        animations.forEach {
            if (!it.finishedState.value) {
                // A finished seek samples each animation at its full duration, so values snap to
                // their end.
                val animFinishTimeNanos = if (isFinished) {
                    it.animation().durationNanos()
                } else {
                    playTimeNanos
                }
                it.valueState.value = it.animation().valueAt(animFinishTimeNanos)
                it.velocityVector = it.animation().velocityAt(animFinishTimeNanos)

                // This method only ever sets finishedState to true.
                if (it.animation().isFinishedAt(animFinishTimeNanos)) {
                    it.finishedState.value = true
                }
            }
            if (!it.finishedState.value) {
                allFinished = false
            }
        }

        children.forEach {
            // The check repeats after seeking because the child's own seek may have ended it,
            // making its current state equal its target.
            if (it.targetValueState.value != it.currentState) {
                it.seek(playTimeNanos, isFinished)
            }
            if (it.targetValueState.value != it.currentState) {
                allFinished = false
            }
        }
        if (allFinished) onTransitionEnd()
    }

    fun onTransitionEnd() {
        endTime.longValue = Long.MIN_VALUE
        transitionState.currentValueState.value = targetValueState.value
        // Only the root clears startTime, since children derive timing from the root through
        // getRootStartTime.
        if (parent == null) {
            startTime.longValue = 0
        }
        transitionState.runningState.value = false
        children.forEach { it.onTransitionEnd() }
    }

    fun updateTarget(initialState: S, targetState: S) {
        endTime.longValue = Long.MIN_VALUE
        transitionState.runningState.value = false

        val pending = hasPendingTarget()
        // Skips re-recording when a pending target with the same initial and target states already
        // exists.
        if (!pending || this.currentState != initialState || this.targetValueState.value != targetState) {
            if (this.currentState != initialState) {
                transitionState.currentValueState.value = initialState
            }
            this.targetValueState.value = targetState
            this.pendingTargetState.value = true
            segmentState.value = TwoValueMatcher(initialState, targetState)
        }
        // Children with pending targets are refreshed with their own states, which clears their
        // endTime and running flag too.
        children.forEach {
            @Suppress("UNCHECKED_CAST")
            val child = it as AnimationTransition<Any?>
            if (child.hasPendingTarget()) {
                child.updateTarget(child.currentState, child.targetValueState.value)
            }
        }
        animations.forEach {
            it.onTargetUpdated()
        }
    }


    fun setTarget(targetState: S) {
        if (this.targetValueState.value != targetState) {
            segmentState.value = TwoValueMatcher(
                this.targetValueState.value,
                targetState
            )
            // The current value jumps to the old target, so A→B retargeted to C continues as B→C.
            if (this.currentState != this.targetValueState.value) {
                transitionState.currentValueState.value = this.targetValueState.value
            }
            this.targetValueState.value = targetState
            // isRunning is raised only when no seek is in progress.
            if (endTime.longValue == Long.MIN_VALUE) {
                isRunning.value = true
            }
            reset()
        }
    }

    /**
     * Walks the whole subtree so nested animations are flagged along with this node's own.
     */
    fun reset() {
        animations.forEach {
            it.fractionState.floatValue = -2f
        }
        children.forEach { it.reset() }
    }

    override fun toString(): String {
        // Lists only hosted animations; children are not included.
        var text = "Transition animation values: "

        animations.forEach {
            text += "$it, "
        }

        return text
    }

    @Composable
    fun ComposeContent(targetState: S) {
        if (!hasPendingTarget()) {
            setTarget(targetState)
            // The effect is launched only while work remains: the target differs, a seek is in
            // progress, or isRunning is set.
            if (targetState != this@AnimationTransition.currentState || endTime.longValue != Long.MIN_VALUE || isRunning.value) {
                val scope = rememberCoroutineScope()
                DisposableEffect(scope, this, EffectLambda(29, scope, this))
            }
        }
    }
}
