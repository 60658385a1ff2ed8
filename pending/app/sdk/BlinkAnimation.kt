/*
 * Runs the animatable's clock over durationMillis, going from durationMillis back to 0 when
 * reversed is set.
 */
package app.sdk

class BlinkAnimation(val reversed: Boolean, val animatable: ComposeView2, val durationMillis: Long) {

    suspend fun run() {
        val clock = animatable.clock
        if (!reversed) clock.animate(0, durationMillis) else clock.animate(durationMillis, 0)
    }
}
