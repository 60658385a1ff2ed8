/*
 * Shows the swap review screen, where chosen swap SKUs are listed and the user confirms before
 * swapping. The screen reads and writes the view model shared with the host activity. Observers
 * tied to the view lifecycle redraw the SKU list, the card texts, the add-more and error messages
 * and the confirmation section from its LiveData. Deleting a SKU row and toggling the confirm
 * switch send changes back to that view model, which then pushes new values to the observers.
 */
package au.com.peltenor.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.peltenor.model.SwapSKU
import au.com.peltenor.view.adapter.SwapSkusRecyclerViewAdapter
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.switchmaterial.SwitchMaterial
import com.peltenor.peltenor.R
import com.peltenor.flowdata.card.model.CardDto as Card
import com.peltenor.settingsflow.utils.LiveDataUtilsKt.zipLiveData
import java.util.Locale
import com.peltenor.peltenor.ui.browser.WebViewActivity
import app.base.core.util.WebPageType
import app.base.core.util.track
import app.base.core.util.webPageUrl
import app.swap.core.viewmodel.SwapReviewViewModel
import java.math.BigDecimal

class SwapReviewFragment : Fragment(), SwapSkusRecyclerViewAdapter.OnSwapSkuDeleteListener {

    /**
     * This view model is scoped to the host activity, so the SKU list and selected card here are
     * the same ones other screens of that activity use.
     */
    val viewModel by activityViewModels<SwapReviewViewModel>()
    /**
     * Set by the selected-card observer and read by the remaining-balance observer for its
     * currency, through a safe call because it stays null until a card is emitted.
     */
    private var card: Card? = null

    @BindView(R.id.swap_skus_recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.swap_selection_text_view)
    lateinit var swapTitleTextView: TextView

    @BindView(R.id.swap_confirm_switch)
    lateinit var swapConfirmSwitch: SwitchMaterial

    @BindView(R.id.swap_confirm_message)
    lateinit var swapConfirmMessageTextView: TextView

    @BindView(R.id.swap_confirm_message_container)
    lateinit var swapConfirmMessageContainer: LinearLayout

    @BindView(R.id.swap_invalid_message)
    lateinit var swapInvalidMessageTextView: TextView

    @BindView(R.id.swap_terms_of_service)
    lateinit var swapTermsOfServiceTextView: TextView

    @BindView(R.id.add_more_swap_sku_button)
    lateinit var addMoreButton: Button

    @BindView(R.id.swap_notice)
    lateinit var swapNoticeTextView: TextView

    @BindView(R.id.swap_no_cards_available_text_view)
    lateinit var swapNoCardsAvailableTextView: TextView

    @BindView(R.id.swap_card_selection_error_message_text_view)
    lateinit var swapCardSelectionErrorMessageTextView: TextView

    /**
     * Called by the adapter when a row's delete is tapped; the removal reaches the screen through
     * the swapSkuList observer, which rebuilds the list.
     */
    override fun onSwapSkuDelete(view: View, swapSku: SwapSKU) {
        val index = viewModel.getSwapSkuIndex(swapSku)
        // Nothing is removed when the view model returns no index for this SKU.
        if (null != index) viewModel.removeSwapSkuAtIndex(index)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_swap_review, container, false)

        // Must run before any bound field is read below, because each lateinit view would
        // otherwise throw on access.
        ButterKnife.bind(this, view)

        swapConfirmMessageTextView.text = resources.getString(viewModel.swapSkuViewModel.messageResources.confirmMessageRes)
        swapInvalidMessageTextView.text = resources.getString(viewModel.swapSkuViewModel.messageResources.invalidMessageRes)

        val recyclerViewListObserver = Observer<ArrayList<SwapSKU>> {
            if (it != null) {
                // Each emitted list gets a new adapter instead of an update to the old one.
                initRecyclerView(it)
                // The title shows only when at least one SKU is listed.
                swapTitleTextView.visibility = if (it.size > 0) VISIBLE else GONE
            }
        }
        viewModel.swapSkuViewModel.swapSkuList.observe(viewLifecycleOwner, recyclerViewListObserver)

        val selectedCardObserver = Observer<Card?> {
            if (it != null) {
                card = it
                swapNoCardsAvailableTextView.text = getString(R.string.swap_no_cards_selected, app.sdk.TextUtilsKt.formatAmount(it.value, Locale.getDefault(), it.valueCurrency))
                val noticeString = getString(R.string.swap_notice, it.cardLabel)
                swapNoticeTextView.text = noticeString
                swapCardSelectionErrorMessageTextView.text = getString(R.string.swap_no_cards_selected, it.cardLabel)
            }
        }

        // Mirrors the switch state into the view model, which can then decide whether confirming
        // is allowed.
        swapConfirmSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.confirmSwitch.value = isChecked
        }
        swapTermsOfServiceTextView.setOnClickListener {
            val url = webPageUrl(requireContext(), WebPageType.TERMS_OF_SERVICE)
            WebViewActivity.sendMeThere(requireContext(), url, R.string.terms_of_use_subtitle, R.string.terms_and_conditions_settings_title)
        }
        viewModel.selectedCard.observe(viewLifecycleOwner, selectedCardObserver)

        // The value pairs the selected SKU (with a BigDecimal) against the remaining balance;
        // nothing changes when no SKU is selected.
        val remainingBalanceObserver = Observer<Pair<Pair<BigDecimal, SwapSKU>?, BigDecimal>?> {
            if (it != null) {
                it.first?.let { pair ->
                    swapNoCardsAvailableTextView.text = getString(R.string.swap_no_cards_available_for_remaining_balance_text_view, card?.balanceCurrency)

                    val remainingBalance = it.second
                    val selectionValue = pair.first
                    val arrayAdapter = recyclerView.adapter
                    val itemCount = arrayAdapter?.itemCount ?: 0
                    // The error shows when the list is empty or full; with a maximum of 3, counts
                    // 1 and 2 hide it, while 0 and 3 show it.
                    swapCardSelectionErrorMessageTextView.visibility = if (itemCount > 0 && itemCount < viewModel.maxSwapSkus()) GONE else VISIBLE
                    // With a selection of 50, a remaining balance of 20 and 1 of 3 SKUs, the
                    // add-more button shows; a selection of 10 hides it.
                    if (selectionValue >= remainingBalance && itemCount != viewModel.maxSwapSkus()) {
                        addMoreButton.visibility = VISIBLE
                        swapNoCardsAvailableTextView.visibility = GONE
                    } else {
                        addMoreButton.visibility = GONE
                        // When the button is hidden, the no-cards text shows only for a non-zero
                        // selection, so a zero selection hides both.
                        swapNoCardsAvailableTextView.visibility = if (selectionValue.compareTo(BigDecimal.ZERO) != 0) VISIBLE else GONE
                    }
                    // At the maximum, the error text changes to the can't-add-more message with
                    // the limit filled in.
                    if (itemCount == viewModel.maxSwapSkus()) swapCardSelectionErrorMessageTextView.text = resources.getString(R.string.swap_can_not_add_more_card_message, viewModel.maxSwapSkus())
                }
            }
        }

        // Combines the selected swap SKU with the remaining balance
        zipLiveData(viewModel.swapSkuViewModel.selectedSwapSku, viewModel.remainingBalance).observe(viewLifecycleOwner, remainingBalanceObserver)

        // True shows the notice, confirm switch and terms link and hides the invalid message, and
        // false does the reverse.
        val showConfirmationObserver = Observer<Boolean?> {
            if (it != null) {
                if (it) {
                    swapNoticeTextView.visibility = VISIBLE
                    swapConfirmMessageContainer.visibility = VISIBLE
                    swapTermsOfServiceTextView.visibility = VISIBLE
                    swapInvalidMessageTextView.visibility = GONE
                } else {
                    swapNoticeTextView.visibility = GONE
                    swapConfirmMessageContainer.visibility = GONE
                    swapTermsOfServiceTextView.visibility = GONE
                    swapInvalidMessageTextView.visibility = VISIBLE
                }
            }
        }

        viewModel.showConfirmation.observe(viewLifecycleOwner, showConfirmationObserver)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen records the event again.
        track("swap_confirmation")
    }

    private fun initRecyclerView(swapSkus: ArrayList<SwapSKU>) {
        // Skipped when the fragment has no activity; otherwise the activity is the context for the
        // layout manager.
        activity?.let {
            val adapter = SwapSkusRecyclerViewAdapter(swapSkus)
            adapter.setClickListener(this)
            recyclerView.setHasFixedSize(true)
            // A span count of 1 lays the SKUs out in a single column.
            recyclerView.layoutManager = GridLayoutManager(it, 1)
            recyclerView.adapter = adapter
        }
    }

    private companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
