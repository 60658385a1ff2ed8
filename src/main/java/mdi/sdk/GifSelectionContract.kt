package mdi.sdk

import app.sdk.BaseMarker

/*
 * The GIF choice's state, events and effects (written from GifSelectionViewModel's uses).
 */

/** The query the GIF results are searched with. */
data class GifSelectionState(@JvmField val query: String)

/** What the GIF choice sends its view model. */
sealed interface GifSelectionEvent : BaseMarker

/** The search box's text changed. */
data class GifSearchChanged(@JvmField val query: String) : GifSelectionEvent

/** The search box was cleared: back to the region's own query. */
object GifSearchReset : GifSelectionEvent

/**
 * A GIF was picked: its id and address go on with the gift; its label and the product's name go
 * to the checkout-step analytics. The view model also sends it back to the screen as its effect.
 */
data class GifSelected(
    @JvmField val gifId: String,
    @JvmField val gifUrl: String,
    @JvmField val gifLabel: String?,
    @JvmField val productName: String?,
) : GifSelectionEvent

/** The view model's state reducers. Kind 7 sets the searched query. */
class SearchQueryReducer(private val query: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        // Any other kind returns the state unchanged.
        7 -> GifSelectionState(query)
        else -> state
    }
}

/** The view model's reducers on an event. Kind 27 searches the query the search box holds. */
class EventStateReducer(private val event: GifSelectionEvent, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when {
        // Kind 27 with any other event, and every other kind, leaves the state as it is.
        kind == 27 && event is GifSearchChanged -> GifSelectionState(event.query)
        else -> state
    }
}

/** The view model's effects made from an event. Kind 21 hands the picked GIF back to the screen. */
class EventEffectFactory(private val event: GifSelectionEvent, private val kind: Int) : () -> Any? {
    /**
     * The effect is the event itself. Any other kind gives no effect (null).
     */
    override fun invoke(): Any? = if (kind == 21) event else null
}
