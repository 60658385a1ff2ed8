package lib.core.ui.cards.group.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.peltenor.model.SKUGroup
import com.peltenor.flowcore.common.model.SKU
import com.peltenor.peltenor.R
import lib.core.ui.cards.SkuCardListener

/**
 * The grid of SKU cards: each card shows the merchant's name and its price range, and a tap goes to
 * [listener]. [groups] are shown by screens that group SKUs; none here.
 */
class SkuAdapter(
    val context: Context?,
    val groups: List<SKUGroup>?,
    var items: ArrayList<SKU>,
    val listener: SkuCardListener,
) : RecyclerView.Adapter<SkuAdapter.SkuViewHolder>() {

    class SkuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the card layout lacks the id, so a broken layout fails when
         * the holder is made.
         */
        val merchant: TextView = view.requireViewById<TextView>(R.id.browser_cards_card_merchant)
        val priceRange: TextView = view.requireViewById<TextView>(R.id.browser_cards_card_price_range)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the view itself; attaching here would
     * make it throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuViewHolder =
        SkuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_browser_sku, parent, false))

    override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
        val sku = items[position]
        holder.merchant.text = sku.name
        // The lowest denomination in plain digits; no minimum gives an empty text.
        holder.priceRange.text = sku.getMinDenomination()?.toPlainString() ?: ""
        // Captures this SKU rather than the position, so a tap reports the item bound here.
        holder.itemView.setOnClickListener { listener.onSkuCardClick(sku, it) }
    }

    override fun getItemCount(): Int = items.size
}
