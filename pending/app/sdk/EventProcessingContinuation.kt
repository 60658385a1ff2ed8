package app.sdk

/**
 * Applies the stored state to the event, then runs it through the timeline stages:
 * Before, Enrichment, the optional enrichment callback, Destination and After.
 * Destination and After both receive the enriched event.
 */
suspend fun processContinuation2(
    analytics: com.segment.analytics.kotlin.core.a,
    eventContext: EventContext,
    disableAnalytics: ((com.segment.analytics.kotlin.core.a?) -> com.segment.analytics.kotlin.core.a?)?,
) {
    // The state must be applied before any stage sees the event.
    analytics.a(eventContext.stateHolder.state)

    eventContext.logMessage("processing event on ${Thread.currentThread().name}")

    val config = eventContext.timeline()
    // The stages run strictly in this order; each takes the previous output.
    val working = config.process(EventStage.Before, analytics)
    val enriched = config.process(EventStage.Enrichment, working)
    // Without a callback the enriched event passes through unchanged; a null result is passed on
    // as it is.
    val derived = if (disableAnalytics != null) disableAnalytics(enriched) else enriched
    config.process(EventStage.Destination, derived)
    config.process(EventStage.After, derived)
}
