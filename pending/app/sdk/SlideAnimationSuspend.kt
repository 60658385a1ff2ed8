/*
 * Animates the owner's offset toward the anchor offset for the input, starting from the current
 * offset, or from 0 when that is NaN; a NaN target skips the animation.
 */
package app.sdk

public suspend fun slideAnimationSuspend(slide: SlideState, anchors: AnchorPositions<Any>, input: Any, owner: FlagController, threshold: Float) {
    val stub = anchors.offsetFor(input)
    if (!stub.isNaN()) {
        val start = FloatValue2()
        val f = if (owner.offset.value().isNaN()) 0.0f else owner.offset.value()
        start.value = f
        val onFrame = ComposeLambda9(0, slide, start)
        DeviceInfoUtils.animate(f, stub, threshold, owner.animationSpec, onFrame)
    }
}
