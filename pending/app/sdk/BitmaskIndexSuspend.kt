package app.sdk

public suspend fun bitmaskIndexSuspend(source: BitmaskSource, collector: IndexCollector) {
    // Extra values are yielded first, before any index from the bitmask.
    source.extraValues?.let {arr ->
        for (element in arr) {
            collector.yieldValue(element)
        }
    }
    // Low word: set bits map to start + bit index.
    var idx = 0
    if (source.lowBits != 0L) {
        var value = source.lowBits
        idx = 0
        while (value != 0L) {
            if ((value and 1L) != 0L) {
                // For example, lowBits 0b101 with start 10 yields 10 and 12.
                collector.yieldValue(source.start + idx)
            }
            // ushr shifts zeros in, so a set top bit is dropped and the loop ends.
            value = value ushr 1
            idx += 1
        }
    }
    // High word: set bits map to start + 64 + bit index.
    if (source.highBits == 0L) return
    var value2 = source.highBits
    idx = 0
    while (value2 != 0L) {
        if ((value2 and 1L) != 0L) {
            collector.yieldValue(64 + idx + source.start)
        }
        value2 = value2 ushr 1
        idx += 1
    }
}
