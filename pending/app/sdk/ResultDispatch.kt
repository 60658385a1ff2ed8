/*
 * Fetches card details by key; failure marks the entry with state 1, reloads the list and sends
 * close, while success posts the fetched details.
 */
package app.sdk

class ResultDispatch(val repository: CardListViewModel, val key: String, val callback: CardEntry) {
    suspend fun dispatch() { val y = repository.cardApi.fetch(key); callback.let { if (y is FailureResult2) { repository.update(CardStateEvent(it, 1)); repository.update(CardListEvent.reload); repository.sendEffect(CardEffect.close) }; if (y is SuccessResult) repository.update(CardResultEvent(0,
        callback, y.data as CardDetails
    )) } }
}
