/*
 * Converts scroll deltas between packed two-dimensional offsets and a single main-axis float,
 * honoring orientation and reverse direction, and runs scrolls on the target state.
 * dispatchScrollBy hands a ScrollByBlock to runScroll, which wraps it for scrollableState.scroll.
 * performScroll splits an available delta into the part taken in preScroll, the part the consumer
 * takes, and the part taken in postScroll, and returns their sum.
 */
package app.sdk

class ScrollAxis(
    var scrollableState: ScrollableTarget,
    var timeSource: ScrollTimeSource,
    var animation: ScrollAnimation,
    var orientation: ScrollOrientation,
    var reverseDirection: Boolean,
    var parentHolder: ParentHolder,
) {
    var counter = 1
    var flingBehavior: ScrollConsumer = androidx.compose.foundation.gestures.a.a
    val scrollScope = ScrollAxisScope(this)

    val onChange = ScrollCallback(this@ScrollAxis, 29)

    fun reverseFloatIfNeeded(f: Float): Float =
        if (reverseDirection) f * -1 else f

    fun reverseLongIfNeeded(l: Long): Long =
        if (reverseDirection) PackedSize.times(l, -1f) else l

    fun mainAxis(l: Long): Float =
        if (orientation == ScrollOrientation.Horizontal) PackedSize.x(l) else PackedSize.y(l)

    /**
     * Zero returns 0L directly; otherwise f goes on the main axis and the cross axis is 0.
     */
    fun toOffset(f: Float): Long =
        when {
            f == 0.0f -> 0L
            orientation == ScrollOrientation.Horizontal ->
                Geometry.offsetOf(f, 0.0f)
            else -> Geometry.offsetOf(0.0f, f)
        }

    /**
     * The holder starts at the full delta and is read after runScroll returns, so the result is
     * whatever the block leaves in it.
     */
    suspend fun dispatchScrollBy(delta: Long): ScrollResult {
        val nonScrollableByInput = LongHolder()
        nonScrollableByInput.value = delta
        runScroll(
            ScrollPriority.Default,
            ScrollByBlock(this@ScrollAxis, nonScrollableByInput, delta)
        )
        return ScrollResult(nonScrollableByInput.value)
    }

    suspend fun runScroll(
        c: ScrollPriority,
        bo: suspend ScrollAxisScope.() -> Unit
    ) {
        scrollableState.scroll(c, ScrollBlockWrapper(this@ScrollAxis, bo))
    }

    companion object {
        fun performScroll(axis: ScrollAxis, consumer: ScrollConsumer, available: Long, source: Int): Long {
            var cancelledByChild: Long
            val parentHolder = axis.parentHolder
            val node = parentHolder.node
            // A processor is used only when the node exists and is attached; otherwise its share
            // counts as zero.
            val processor = if (node != null && node.isAttached) {
                NodeLookup.resolve(node) as ScrollProcessor
            } else null
            cancelledByChild = if (processor != null) {
                processor.preScroll(source, available)
            } else 0L
            // Example on the main axis: with 10 available and 4 taken in preScroll, 6 reaches the
            // consumer.
            val mutableMetrics = PackedSize.minus(available, cancelledByChild)
            val adjustment = consumer.consume(
                axis.mainAxis(
                    axis.reverseLongIfNeeded(
                        PackedSize.copy(
                            mutableMetrics,
                            0.0f,
                            0.0f,
                            if (axis.orientation == ScrollOrientation.Horizontal) 1 else 2
                        )
                    )
                )
            )
            val reversedAdjustment = axis.reverseLongIfNeeded(
                axis.toOffset(adjustment)
            )
            // The consumer's leftover is offered to postScroll, together with the amount the
            // consumer took.
            val remainingMetrics = PackedSize.minus(mutableMetrics, reversedAdjustment)
            val parentNode = axis.parentHolder.node
            val parentProcessor = if (parentNode != null && parentNode.isAttached) {
                NodeLookup.resolve(parentNode) as ScrollProcessor
            } else null
            val postConsumed = if (parentProcessor != null) {
                parentProcessor.postScroll(source, reversedAdjustment, remainingMetrics)
            } else 0L
            // Continuing the example, if the consumer takes 5 and postScroll takes 1, the result
            // is 4 + 5 + 1 = 10.
            return PackedSize.plus(
                PackedSize.plus(cancelledByChild, reversedAdjustment),
                postConsumed
            )
        }
    }
}
