/*
 * Animates the host's animated value back to 0 using the target animation config.
 */
package app.sdk

import kotlinx.coroutines.CoroutineScope

class ProgressResetJob(
    private val animationHost: AnimationHolder,
    private val target: AnimationConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fails with a ClassCastException if the animated value is not an AnimatedValue.
        val d = animationHost.animatedValue as AnimatedValue
        d.runAnimation(0.0F, target)
    }
}
