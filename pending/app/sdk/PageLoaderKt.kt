package app.sdk

/**
 * 0.125f / 18 is about 0.006944.
 */
val FRAME_FRACTION = 0.125f / 18

suspend fun TimedSource.pollNextPage(timestamp: Long): TimestampHolder? {
    // Nothing to follow when the entry is missing or no longer held
    if (hasAvailablePage((this as TimedSourceSession).node.currentPage, timestamp)) return null

    // The cursor holds the timestamp being followed; it moves when an active entry hands over to a
    // held one.
    val cursor = TimeCursor()
    cursor.value = timestamp

    var page = awaitPage()
    while (true) {
        // Each pass reads a freshly awaited page; if the followed entry is gone, nothing is
        // returned.
        val target = page.entries.firstOrNull { EntryId.valuesEqual(it.timestamp, cursor.value) } ?: return null

        if (target.isActive) {
            // Switch to another held entry, if there is one
            val prime = page.entries.firstOrNull { it.held }
            // With no held entry to switch to, the active target itself is the result unless
            // already handled.
            if (prime == null) return if (!target.isHandled()) target else null

            cursor.value = prime.timestamp
        } else if (PackedSize.packedEquals(target.resolveDistance(true), 0L)) {
            page = this.awaitPage()
            continue
        } else {
            return if (!target.isHandled()) target else null
        }
        page = this.awaitPage()
    }
}

/**
 * Returns null when the entry is missing, not held, or the eviction block finishes within the
 * interval. On timeout it returns what the block recorded, else the entry found first.
 */
suspend fun TimedSource.tryEvictPage(timestamp: Long): TimestampHolder? {
    val session = this as TimedSourceSession
    if (hasAvailablePage(session.node.currentPage, timestamp)) return null

    val offset = session.node.currentPage.entries.firstOrNull { EntryId.valuesEqual(it.timestamp, timestamp) } ?: return null

    val discarded = ErrorHolder()
    val search = ErrorHolder()
    search.value = offset

    val interval = session.config().interval()
    try {
        session.runWithin(interval, EvictionBlock(search, discarded, null))
        return null
    } catch (e: IntervalElapsedException) {
        // Interval elapsed — fall through and return the last entry seen
    }

    return (discarded.value as TimestampHolder?) ?: offset
}

/**
 * Passes each inactive entry in the chain to onPage. Returns true on reaching an active entry,
 * false when the chain ends.
 */
suspend fun TimedSource.collectPagesUntil(
    timestamp: Long,
    onPage: (TimestampHolder) -> Unit
): Boolean {
    var hit = pollNextPage(timestamp)
    while (true) {
        val slot = hit ?: return false
        if (slot.isActive) return true

        onPage(slot)
        hit = pollNextPage(slot.timestamp)
    }
}

/**
 * Returns `true` unless the entry for [timestamp] is present and its `held` flag is set.
 */
fun hasAvailablePage(cache: PageSnapshot, timestamp: Long): Boolean {
    val slot = cache.entries.firstOrNull { EntryId.valuesEqual(it.timestamp, timestamp) }
    return !(slot != null && slot.held)
}
