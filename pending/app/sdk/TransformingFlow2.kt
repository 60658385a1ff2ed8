/*
 * Wraps an upstream flow so that each collector gets its items through a FilterCollector built
 * with transform. The replay cache is read straight from upstream.
 */
package app.sdk

class TransformingFlow2<T>(
    val upstream: UpstreamFlow<T>,
    val transform: Transformer2
) : ReplayableFlow<T> {
    // The upstream collection never completes normally.
    override suspend fun collect(collector: FlowSink<T>): Nothing {
        upstream.collect(
            FilterCollector(
                downstream = collector,
                transform = transform
            )
        )
    }

    override val replayCache: List<T>
        get() = upstream.replayCache
}
