package app.sdk;

import com.braze.models.cards.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Maps Braze content cards for the wall of cards, on the IO dispatcher. */
public class WallOfCardsMapper {
    public final BrazeWrapper brazeWrapper;
    public final CoroutineDispatcher ioDispatcher;
    /** The content cards to show, as last mapped (ContentCardsEmitter). */
    public final MutableStateFlow<List<Card>> cardsState = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /** The subscriber handing Braze's updates to this mapper; subscribed once (startContentCards). */
    public ContentCardsSubscriber contentCardsSubscriber;

    public WallOfCardsMapper(BrazeWrapper brazeWrapper, CoroutineDispatcher ioDispatcher) {
        this.brazeWrapper = brazeWrapper;
        this.ioDispatcher = ioDispatcher;
    }

    /** The cards a user sees: control, dismissed, removed and expired cards are left out; pinned ones first. */
    public static List<Card> mapCards(WallOfCardsMapper mapper, List<Card> cards) {
        List<Card> shown = new ArrayList<>();
        for (Card card : cards) {
            if (!card.isControl() && !card.isDismissed() && !card.isRemoved() && !card.isExpired()) {
                shown.add(card);
            }
        }
        shown.sort((a, b) -> Boolean.compare(b.isPinned(), a.isPinned()));
        return shown;
    }
}
