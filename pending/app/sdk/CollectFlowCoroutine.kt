package app.sdk

/** Collects the view model's progress flow; never completes normally. */
class CollectFlowCoroutine(private val source : GiftMediaViewModel, private val timeoutMillis : Long) : suspend (TaskScope) -> Nothing {
    override suspend fun invoke(scope: TaskScope): Nothing {
        // collect on this flow does not return, which is why the return type is Nothing.
        source.progressFlow.collect(ProgressCollector(timeoutMillis, source))
    }
}
