/*
 * Emits an empty card list first, then the cards mapped from the update event.
 */
package app.sdk

import com.braze.events.ContentCardsUpdatedEvent

suspend fun ContentCardsEmitter(callback: ContentCardsUpdatedEvent, i: WallOfCardsMapper) {
    i.cardsState.emit(emptyList())
    i.cardsState.emit(WallOfCardsMapper.mapCards(i, callback.allCards))
}
