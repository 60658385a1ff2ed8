/*
 * Flow collector with two modes that share one Counter. The numbering mode wraps each value in an
 * IndexedValue taken from the counter. The filtering mode unwraps IndexedValues and drops any
 * whose index is not above the counter. The constructor's argument order picks the mode.
 */
package app.sdk

import kotlinx.coroutines.flow.FlowCollector

public class DistinctEmitter private constructor(
    private val mode: Int,
    private val upstream: FlowCollector<Any?>,
    private val counter: Counter,
) : FlowCollector<Any?> {
    /**
     * Upstream first selects numbering: starting at 0, values a and b go out as (0, a) and (1, b).
     */
    public constructor(upstream: FlowCollector<Any?>, counter: Counter
    ) : this(1, upstream, counter)

    /**
     * Counter first selects filtering.
     */
    public constructor(counter: Counter, upstream: FlowCollector<Any?>
        ) : this(0, upstream, counter)

    // Forwards only values whose index is newer than the last forwarded one.
    public suspend fun emitChanged(element: IndexedValue<Any?>) {
        val prevCount = counter.count
        // Example: with the counter at 3, indices 2 and 3 are dropped, while 4 is emitted and
        // becomes the new count.
        if (element.index <= prevCount) return
        upstream.emit(element.value)
        counter.count = element.index
    }

@Suppress("UNCHECKED_CAST")
public override suspend fun emit(value: Any?) {
    when (mode) {
    0 -> emitChanged(value as IndexedValue<Any?>)
    else -> {
        val prevCount = counter.count
        counter.count = prevCount + 1
        // The counter is bumped before this check, so the value at Int.MAX_VALUE is still emitted
        // and the wrapped negative count throws on the next call.
        if (prevCount < 0) throw ArithmeticException("Index overflow has happened")
        upstream.emit(IndexedValue(prevCount, value))
    }
}
}

}
