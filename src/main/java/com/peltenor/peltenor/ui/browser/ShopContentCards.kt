package com.peltenor.peltenor.ui.browser

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.sdk.BrazeContentsUiModel
import app.sdk.ContentCardsSubscriber
import app.sdk.WallOfCardsMapper
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.peltenor.peltenor.PeltenorApplication
import kotlinx.coroutines.launch

/*
 * The shop's content cards (the first commit's category screen refreshes them on RefreshCardsEvent):
 * only for a signed-in user, Braze's cached cards show at once, a refresh is asked for, and each
 * update Braze hands in goes through the mapper to the list's first row.
 */

fun startContentCards(fragment: BrowserFragment) {
    val app = PeltenorApplication.from(fragment.requireContext())
    if (app.session?.isSignedIn != true) return
    val mapper = (fragment.requireActivity() as MainActivity).promoProvider.get() as WallOfCardsMapper
    val braze = mapper.brazeWrapper.braze
    braze.requestContentCardsRefresh()
    braze.getCachedContentCards()?.let { mapper.cardsState.value = WallOfCardsMapper.mapCards(mapper, it) }
    // The update subscriber is subscribed once per mapper, not again each time the shop's view is made.
    if (mapper.contentCardsSubscriber == null) {
        val subscriber = ContentCardsSubscriber(mapper, 0)
        mapper.contentCardsSubscriber = subscriber
        braze.subscribeToContentCardsUpdates(subscriber)
    }
    fragment.lifecycleScope.launch {
        mapper.cardsState.collect { cards ->
            fragment.contentCards = BrazeContentsUiModel(ArrayList(cards))
            fragment.adapter?.notifyDataSetChanged()
        }
    }
}

/** One line per card: its title, then its description. */
fun bindContentCards(list: ViewGroup, contents: BrazeContentsUiModel?) {
    list.removeAllViews()
    for (card in contents?.brazeCards.orEmpty()) {
        card as Card
        val (title, description) = when (card) {
            is CaptionedImageCard -> card.title to card.description
            is ShortNewsCard -> card.title to card.description
            is TextAnnouncementCard -> card.title to card.description
            else -> null to null
        }
        list.addView(TextView(list.context).apply { text = listOfNotNull(title, description).joinToString("\n") })
        card.logImpression()
    }
}
