package com.peltenor.peltenor.ui.browser.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.peltenor.model.ThemeUiModel
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import core.app.base.ui.adapter.ThemeClickListener

/**
 * Card view holder for SKUTheme details
 *
 * @property theme theme shown by this holder.
 * @property listener to identify if card is tapped.
 */
class SKUThemeTemplateViewHolder(
    itemView: View,
    val listener: ThemeClickListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    var theme: ThemeUiModel? = null
    @BindView(R.id.skutheme_cards_card_image)
    lateinit var imageView: ImageView
    @BindView(R.id.edit_template_text_view)
    lateinit var editTemplateTextView: TextView

    /**
     * Views must be bound before the listener is attached, since imageView is lateinit.
     */
    init {
        ButterKnife.bind(this, itemView)
        imageView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
                // theme may still be null if it was never assigned, and adapterPosition may be
                // RecyclerView.NO_POSITION while the item is being removed or rebound.
                listener.onThemeClicked(theme, this.adapterPosition)
    }
}
