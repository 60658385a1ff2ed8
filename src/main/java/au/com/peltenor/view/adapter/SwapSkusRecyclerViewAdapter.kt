/*
 * Shows a list of SwapSKU entries, each row pairing a preview image with a description made from
 * the formatted denomination amount and the product name. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it from the list by position. A tap on a row's delete icon passes that
 * row's SwapSKU to deleteListener, which can be set through setClickListener or assigned directly.
 * The item count always follows the size of the list handed to the constructor.
 */
package au.com.peltenor.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.peltenor.model.SwapSKU
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import com.squareup.picasso.Picasso
import java.util.ArrayList

class SwapSkusRecyclerViewAdapter(private val swapSkus: ArrayList<SwapSKU>) :
    RecyclerView.Adapter<SwapSkusRecyclerViewAdapter.ViewHolder>() {


    /**
     * Null until a listener is set; while it is null, delete taps do nothing.
     */
    var deleteListener: OnSwapSkuDeleteListener? = null

    fun setClickListener(listener: OnSwapSkuDeleteListener) {
        deleteListener = listener
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {


        @BindView(R.id.swap_sku_delete_image_view)
        lateinit var deleteImageView: ImageView

        @BindView(R.id.swap_sku_description_text_view)
        lateinit var descriptionTextView: TextView

        @BindView(R.id.swap_sku_image_view)
        lateinit var swapSkuImageView: ImageView


        init {
            ButterKnife.bind(this, itemView)
            // Only the delete icon gets this click handler, so taps elsewhere on the row are not
            // handled here.
            deleteImageView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            deleteListener?.let {
                // The position is read at click time, so the SwapSKU matches where the row sits
                // now rather than where it was first bound.
                val swapSku = swapSkus[adapterPosition]
                it.onSwapSkuDelete(view, swapSku)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.item_swap_sku, parent, false)
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val swapSku = swapSkus[position]
        // Formatted denomination amount followed by the product name
        val denominationDescription = app.sdk.TextUtilsKt.formatAmount(swapSku.denomination.value, java.util.Locale.getDefault(), swapSku.denomination.valueCurrency) + " " + swapSku.sku.name
        viewHolder.descriptionTextView.text = denominationDescription
        // fit() scales the image to the size of the target view, and the null callback means load
        // success or failure is not reported back.
        Picasso.get().load(swapSku.theme.imagePreviewUrl).fit().into(viewHolder.swapSkuImageView, null)
    }


    override fun getItemCount(): Int = swapSkus.size


    interface OnSwapSkuDeleteListener {
        fun onSwapSkuDelete(view: View, swapSku: SwapSKU)
    }


}
