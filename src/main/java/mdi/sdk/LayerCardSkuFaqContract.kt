package mdi.sdk

import app.sdk.BaseMarker
import com.peltenor.feature.layercardskufaq.screen.LayerCardSkuFaqViewModel

/*
 * The layer-card FAQ sheet's state, events and effects (written from LayerCardSkuFaqViewModel's
 * uses).
 */

/** The FAQ's content (the FAQ page's address from remote config) and whether it is expanded. */
data class LayerCardSkuFaqState(@JvmField val content: String?, @JvmField val expanded: Boolean)

/** What the FAQ sheet sends its view model. */
sealed interface LayerCardSkuFaqEvent : BaseMarker

/** The sheet's primary button (continue to the card). */
object PrimaryActionClicked : LayerCardSkuFaqEvent

/** The sheet's secondary button (close). */
object SecondaryActionClicked : LayerCardSkuFaqEvent

/** A tap that expands the FAQ. */
object FaqExpandClicked : LayerCardSkuFaqEvent

/** Tells the sheet to continue to the card. */
object PrimaryActionEffect

/** Tells the sheet to close. */
object SecondaryActionEffect

/** The remote config key of the layer-card FAQ page's address. */
const val LAYER_SKU_FAQ_URL_KEY = "mfe_layer_sku_faq_url"

/**
 * The view model's state reducers. Kind 1 fills the FAQ's content from remote config (the FAQ
 * page's address) and keeps whether it is expanded.
 */
class ViewModelStateReducer(private val viewModel: LayerCardSkuFaqViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // The state must be a LayerCardSkuFaqState; anything else, null included, throws.
        val current = state as LayerCardSkuFaqState
        return when (kind) {
            // Remote config's string for the key becomes the content, and expanded carries over
            // unchanged.
            1 -> LayerCardSkuFaqState(viewModel.remoteConfig.getString(LAYER_SKU_FAQ_URL_KEY), current.expanded)
            else -> current
        }
    }
}
