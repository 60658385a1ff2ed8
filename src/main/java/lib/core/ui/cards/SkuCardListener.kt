package lib.core.ui.cards

import android.view.View
import com.peltenor.flowcore.common.model.SKU

/** Told when a SKU's card in a grid is tapped. */
interface SkuCardListener {
    /**
     * cardView is the tapped card's item view, as SkuAdapter passes it.
     */
    fun onSkuCardClick(sku: SKU, cardView: View)
}
