/*
 * Snaps the owner's offset to the delay when idle, then animates it to the current value minus the
 * delay and clears the owner's active and pending flags.
 */
package app.sdk

import java.util.concurrent.CancellationException

class DelayedRetry(
    private val owner: CollectViewModel,
    private val fallback: MotionSpec,
    private val delay: Long
) {
    suspend fun run() {
        val offset = owner.offset
        try {
            // While an animation runs, fallback is kept only if it is a SizeConstraintModifier,
            // else the default spring is used.
            val spec = if (offset.isRunning.value as Boolean) {
                fallback as? SizeConstraintModifier ?: SpringDefaults.DEFAULT_SPRING
            } else {
                fallback
            }

            if (!(offset.isRunning.value as Boolean)) {
                offset.snapTo(PackedOffset(delay))
                owner.onSnapped.invoke()
            }

            // Read after any snap, so the target reflects it.
            val begin = PackedOffset.subtract((offset.getCurrentValue() as PackedOffset).value, delay)
            offset.runAnimation(
                PackedOffset(begin),
                spec,
                block = RetryCallback(owner, begin)
            )

            owner.setActive(false)
            owner.pending = false
        } catch (e: CancellationException) {
            return
        }
    }
}
