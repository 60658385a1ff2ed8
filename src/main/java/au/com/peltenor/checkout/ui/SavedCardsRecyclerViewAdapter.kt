/*
 * Shows saved cards in a RecyclerView in one of two modes fixed at construction. In select mode
 * each row has a radio button and at most one card is marked selected; in the other mode the radio
 * button is hidden and taps go to CardClickHandler. getItemViewType turns the mode into a view
 * type, onCreateViewHolder picks the holder class for it, and onBindViewHolder fills the row. The
 * selection is kept both in each SavedCard's isSelected flag and in selectedRadioButton and
 * selectedPosition.
 */
package au.com.peltenor.checkout.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import com.stripe.android.model.CardBrand
import au.com.peltenor.checkout.model.SelectViewType as DisplayMode
import au.com.peltenor.checkout.model.SavedCard
import unnamed.CardClickHandler

class SavedCardsRecyclerViewAdapter(context: Context, private var savedCardsList: ArrayList<SavedCard>, private var className: DisplayMode) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var listener: OnCardSelectedListener? = null
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder; all rows
     * get the same code because the mode does not vary by position.
     */
    private val SELECT_CARD_VIEWTYPE = 1
    private val SAVED_CARDS_VIEWTYPE = 2
    /**
     * The checked row's button and list index; selectedPosition is only read while
     * selectedRadioButton is non-null.
     */
    private var selectedRadioButton: RadioButton? = null
    /**
     * Each bind sets this from the card's brand code and reads it at once for the icon, so it
     * holds the brand of the last row bound.
     */
    lateinit var brand: CardBrand
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        return savedCardsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (className == DisplayMode.SELECT_CARD) SELECT_CARD_VIEWTYPE else SAVED_CARDS_VIEWTYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (className == DisplayMode.SELECT_CARD) {
            val selectCardViewHolder = holder as SelectCardViewHolder
            selectCardViewHolder.bindCard(savedCardsList[position])
            selectCardViewHolder.bindCard(savedCardsList[position])
            selectCardViewHolder.radioButton.isChecked = savedCardsList[position].isSelected
            // The tag carries the row index into the click listener, which receives only the view.
            selectCardViewHolder.radioButton.tag = position
            // Whichever row holds the preselected card seeds the selection state when it is bound.
            if (savedCardsList[position].isSelected) {
                if (selectCardViewHolder.radioButton.isChecked) {
                    selectedRadioButton = selectCardViewHolder.radioButton
                    selectedPosition = position
                }
            }
            // Only one card stays selected: checking a row unchecks the previously selected one
            selectCardViewHolder.radioButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val radioButton = v as RadioButton
                    // Example: card 0 is selected and the user checks row 2; row 0's button is
                    // unchecked, list[0].isSelected becomes false, the selection moves to 2, and
                    // list[2].isSelected becomes true.
                    val clickedPos: Int = radioButton.tag as Int
                    if (radioButton.isChecked) {
                        if (selectedRadioButton != null) {
                            selectedRadioButton!!.isChecked = false
                            savedCardsList[selectedPosition].isSelected = false
                        }
                        selectedRadioButton = radioButton
                        selectedPosition = clickedPos
                    } else {
                        // selectedPosition keeps its old value here but is not read until a button
                        // is checked again.
                        selectedRadioButton = null
                    }
                    savedCardsList[clickedPos].isSelected = radioButton.isChecked
                }
            })
        } else {
            val savedCardsViewHolder = holder as SavedCardsViewHolder
            val savedCard = savedCardsList[position]
            // This holder has no bind method of its own, so its annotated views are bound here on
            // each bind.
            ButterKnife.bind(savedCardsViewHolder, savedCardsViewHolder.itemView)
            val concatString = savedCard.brand + " " + savedCard.last4
            savedCardsViewHolder.cardDetail.text = concatString
            brand = CardBrand.fromCode(savedCard.brand)
            savedCardsViewHolder.cardBrandImageView.setImageResource(brand.icon)
            savedCardsViewHolder.radioButton.visibility = View.GONE
            // The edit icon and the whole row get separate CardClickHandler instances, told apart
            // by the first argument, 0 or 1.
            savedCardsViewHolder.editCard.setOnClickListener(CardClickHandler(0, savedCardsViewHolder))
            savedCardsViewHolder.itemView.setOnClickListener(CardClickHandler(1, savedCardsViewHolder))
        }
    }

    /**
     * Both branches inflate the same row layout; only the holder class differs. Inflating with
     * attachToRoot false leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        holder = if (viewType == SELECT_CARD_VIEWTYPE) {
            val selectCardView = layoutInflater.inflate(R.layout.items_saved_card, parent, false)
            SelectCardViewHolder(selectCardView)
        } else {
            val savedCardsView = layoutInflater.inflate(R.layout.items_saved_card, parent, false)
            SavedCardsViewHolder(savedCardsView)
        }
        return holder
    }

    interface OnCardSelectedListener {
        fun onCardClick(savedCard: SavedCard)
    }

    inner class SavedCardsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        @BindView(R.id.radio_button)
        lateinit var radioButton: RadioButton

        @BindView(R.id.card_brand)
        lateinit var cardBrandImageView: ImageView

        @BindView(R.id.card_detail)
        lateinit var cardDetail: TextView

        @BindView(R.id.edit_card)
        lateinit var editCard: ImageView

        /**
         * Reads adapterPosition when the click happens, so the card matches the row's current
         * place in the list.
         */
        override fun onClick(v: View?) {
            if (listener != null) {
                val savedCard = savedCardsList[adapterPosition]
                listener!!.onCardClick(savedCard)
            }
        }

    }

    inner class SelectCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        @BindView(R.id.radio_button)
        lateinit var radioButton: RadioButton

        @BindView(R.id.card_brand)
        lateinit var cardBrandImageView: ImageView

        @BindView(R.id.card_detail)
        lateinit var cardDetail: TextView

        @BindView(R.id.edit_card)
        lateinit var editCard: ImageView

        /**
         * Tapping a row checks its radio button and runs that button's listener, so row taps use
         * the single-selection logic; tapping an already checked row does nothing.
         */
        override fun onClick(v: View?) {
            if (!radioButton.isChecked) {
                radioButton.isChecked = !radioButton.isChecked
                radioButton.callOnClick()
            }
        }

        /**
         * Shows the brand and last4 joined by a space, for example "visa 4242", hides the edit
         * icon, and routes row taps to onClick above.
         */
        fun bindCard(savedCard: SavedCard) {
            ButterKnife.bind(this, itemView)
            val concatString: String = savedCard.brand + " " + savedCard.last4
            cardDetail.text = concatString
            brand = CardBrand.fromCode(savedCard.brand)
            cardBrandImageView.setImageResource(brand.icon)
            editCard.visibility = View.GONE
            itemView.setOnClickListener(this)
        }

    }
}
