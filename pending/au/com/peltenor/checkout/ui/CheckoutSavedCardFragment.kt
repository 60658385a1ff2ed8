/*
 * Lists the user's saved cards from a CheckoutViewModel shared with the host activity and, through
 * PaymentSubmitter.submitCard, hands the selected one back to that view model. The list is rebuilt
 * whenever savedCards emits. The selection lives in SavedCardsRecyclerViewAdapter, and submitCard
 * reads it by position.
 */
package au.com.peltenor.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.payment.shared.core.CheckoutViewModel
import app.checkout.payment.shared.core.PaymentSubmitter
import app.checkout.payment.shared.core.SavedCardViewType
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R

class CheckoutSavedCardFragment : Fragment(), PaymentSubmitter {

    /**
     * Activity-scoped, so the saved-card list and the selected card go through the same view model
     * the other checkout fragments use.
     */
    private val viewModel: CheckoutViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    @BindView(R.id.recyclerview) lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_payment_saved_cards, container, false).also { view ->
                ButterKnife.bind(this, view)

                // Every emission creates a fresh adapter in SELECT_CARD mode, and nothing carries
                // the previous adapter's selection into the new one.
                viewModel.savedCards.observe(viewLifecycleOwner, Observer {
                    val adapter = SavedCardsRecyclerViewAdapter(requireContext(), it, SavedCardViewType.SELECT_CARD)
                    recyclerView.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        this.adapter = adapter
                    }
                    // A divider decoration is added on each emission as well; the custom drawable
                    // is applied only when it resolves, otherwise the default divider stays.
                    recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        ContextCompat.getDrawable(requireContext(), R.drawable.recyclerview_divider)?.let { setDrawable(it) }
                    })
                })
            }

    /**
     * Does nothing if the adapter is not a SavedCardsRecyclerViewAdapter or selectedPosition is
     * outside the list. With three cards, for example, a position of -1 or 3 makes getOrNull
     * return null.
     */
    override fun submitCard() {
        (recyclerView.adapter as? SavedCardsRecyclerViewAdapter)?.let { adapter ->
            adapter.savedCards.getOrNull(adapter.selectedPosition)?.let {
                // Passes the selected entry's card, always with false as the second argument from
                // this fragment.
                viewModel.selectSavedCard(it.card, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
