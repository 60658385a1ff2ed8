/*
 * Shows the swap card image, the remaining balance, the number of selected skus, and an overlay
 * whose width scales with the gap between the card's value and the balance. All data comes from
 * LiveData on the activity-scoped SwapReviewViewModel and its skuViewModel. Each source is
 * observed with the view lifecycle owner, so updates stop with the view. The overlay depends on
 * both the card and the balance, so it observes the two sources combined by zipLiveData.
 */
package au.com.peltenor.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import com.peltenor.flowdata.card.model.CardDto as Card
import com.peltenor.settingsflow.utils.LiveDataUtilsKt.zipLiveData
import java.util.Locale
import com.squareup.picasso.Picasso
import app.swap.core.viewmodel.SwapReviewViewModel
import java.math.BigDecimal
import java.math.MathContext
import java.util.Currency

class SwapStatusFragment : Fragment() {

    // View bindings
    @BindView(R.id.swap_card_image_view) lateinit var swapCardImageView : ImageView
    @BindView(R.id.swap_card_overlay) lateinit var swapCardOverlayView : View
    @BindView(R.id.swap_status_balance) lateinit var balanceTextView : TextView
    @BindView(R.id.swap_status_selection) lateinit var selectionTextView : TextView

    // View models
    private val viewModel : SwapReviewViewModel by activityViewModels()

    private var swapCard: Card? = null

    companion object {
        private const val INITIAL_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView = inflater.inflate(R.layout.fragment_swap_status, container, false)
        ButterKnife.bind(this, rootView)

        viewModel.swapCard.observe(viewLifecycleOwner, Observer { card ->
            Picasso.get().load(card.themeImage).fit().into(swapCardImageView)
        })

        viewModel.skuViewModel.balance.observe(viewLifecycleOwner, Observer {
            it?.let {
                balanceTextView.text = getString(
                    R.string.swap_remaining_balance,
                    app.sdk.TextUtilsKt.formatAmount(it.first, Locale.getDefault(), it.second ?: Currency.getInstance(Locale.getDefault()))
                )
            }
        })

        viewModel.skuViewModel.selectedSkus.observe(viewLifecycleOwner, Observer {
            it?.let { swaps ->
                val count = swaps.size
                // Zero and one both take the singular string; two or more take the plural.
                if (count < 2) {
                    getString(R.string.swap_card_selected_singular, count.toString())
                } else {
                    getString(R.string.swap_card_selected_plural, count.toString())
                }.also { text ->
                    selectionTextView.text = text
                }
            }
        })

        zipLiveData(
            viewModel.swapCard,
            viewModel.skuViewModel.balance
        ).observe(viewLifecycleOwner, Observer { pair ->
            val swapValue = pair?.first?.value
            val balance = pair?.second
            // The overlay is only resized when both the card value and the balance are present.
            if (swapValue != null && balance != null) {
                // The overlay fraction is |value − balance| / value at 16 significant digits. For
                // example, a card worth 100 with 25 left gives 0.75, and on a 300 px image the
                // overlay becomes 225 px wide.
                val percent = (swapValue - balance.first).divide(swapValue, MathContext.DECIMAL64).abs()
                val layoutParams = swapCardOverlayView.layoutParams as FrameLayout.LayoutParams
                // The image width is read when the pair arrives, and toInt() drops any fraction of
                // a pixel.
                layoutParams.width = BigDecimal.valueOf(swapCardImageView.width.toLong()).times(percent).toInt()
                swapCardOverlayView.layoutParams = layoutParams
            }
        })
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
