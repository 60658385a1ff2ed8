package app.sdk

// Waits for the first event that comes at least 40 ms after the given one.
public suspend fun timestampWaitSuspend(dialect: TimedEvent, scope: EventScope): TimedEvent {
    val deadline = 40L + dialect.time
    while (true) {
        val event = EventAwaits.awaitNext(scope) as TimedEvent
        // Earlier events are skipped; one at exactly time + 40 ms is returned.
        if (event.time < deadline) continue
        return event
    }
}
