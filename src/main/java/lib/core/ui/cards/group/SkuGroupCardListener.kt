package lib.core.ui.cards.group

import android.view.View
import au.com.peltenor.model.SKUGroup

/** Told when a group of SKUs is tapped; a screen that shows no groups answers false. */
interface SkuGroupCardListener {
    /**
     * False: this screen takes no group selection.
     */
    fun isSkuGroupSelectable(): Boolean
    fun onSkuGroupCardClick(skuGroup: SKUGroup, cardView: View)
}
