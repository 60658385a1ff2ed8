/*
 * Feeds vertical nested scroll into the controller's float state and settles the controller on
 * fling.
 */
package app.sdk

class FlingBehaviorAdapter(
    val controller: FlagController,
): ScrollConnection {
    /**
     * Acts only on upward (negative y) movement from source 1. It reports as consumed the change
     * in state, so if the state held 100 and applyDelta returns 70, the result is (0, -30).
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        val velocityPx = PackedOffset.y(available)

        return if (velocityPx < 0f && ScrollSource.matches(source, 1)) {
            val decayed = controller.applyDelta(velocityPx)
            val state = controller.floatState

            // A NaN state is treated as 0 so the consumed delta stays finite.
            val prevValue = if (state.readValue().isNaN()) 0f else state.readValue()
            state.writeValue(decayed)

            val consumedVelocity = decayed - prevValue
            Offsets.of(0f, consumedVelocity)
        } else {
            0L
        }
    }

    /**
     * Takes whatever scroll the child left over, in either direction.
     */
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (!ScrollSource.matches(source, 1)) return 0L

        val pxPerSecond = PackedOffset.y(available)

        val decayed = controller.applyDelta(pxPerSecond)
        val state = controller.floatState

        val prevValue = if (state.readValue().isNaN()) 0f else state.readValue()
        state.writeValue(decayed)

        val consumedVelocity = decayed - prevValue
        return Offsets.of(0f, consumedVelocity)
    }

    /**
     * Settles using the y velocity and reports the whole velocity as consumed.
     */
    override suspend fun onPostFling(consumed: Long, velocity: Long): FlingVelocity {
        val v = FlingVelocity.y(velocity)
        controller.settle(v)
        return FlingVelocity(velocity)
    }

    override suspend fun onPreFling(velocity: Long): FlingVelocity {
        val v = FlingVelocity.y(velocity)
        val velocityX = v
        // Only upward flings are taken, and only while the offset is above the lowest anchor.
        // Otherwise zero is returned so the child can fling.
        return if (velocityX < 0f && controller.currentOffset() > controller.anchors().minOffset()) {
            controller.settle(v)
            FlingVelocity(velocity)
        } else {
            FlingVelocity(0L)
        }
    }
}
