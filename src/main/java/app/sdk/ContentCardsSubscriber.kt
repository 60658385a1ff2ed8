package app.sdk

import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Braze's content-card updates: each update's cards go through the mapper into its cardsState. */
class ContentCardsSubscriber(private val mapper: WallOfCardsMapper, private val kind: Int) :
    IEventSubscriber<ContentCardsUpdatedEvent> {
    override fun trigger(event: ContentCardsUpdatedEvent) {
        // Each update launches in a new scope on the mapper's IO dispatcher; no lifecycle cancels
        // it.
        CoroutineScope(mapper.ioDispatcher).launch { ContentCardsEmitter(event, mapper) }
    }
}
