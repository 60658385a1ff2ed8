/*
 * Animates from the current drag offset to the target, calling onScaleFrame for each value.
 */
package app.sdk

suspend fun SliderState.scaleAnimation(targetScale: Float) {
    val currentScale = dragOffset.currentValue()
    animateFloat(currentScale, targetScale) { value, _ ->
        onScaleFrame(value)
    }
}
