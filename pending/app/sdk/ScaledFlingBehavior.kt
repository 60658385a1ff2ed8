package app.sdk

/**
 * An initial velocity of 1000 reaches the base behavior as 700.
 */
class ScaledFlingBehavior(val baseFlingBehavior: ScrollableDraggable) : FloatAnimation {
    // Dampens the fling by passing on 70% of the initial velocity.
    override suspend fun animate(scrollScope: FlingScrollScope, initialVelocity: Float): Float =
        baseFlingBehavior.animate(scrollScope, initialVelocity * 0.7f)
}
