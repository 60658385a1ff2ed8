/*
 * Shows the account's saved cards as a single-column list, or a no-cards message when there are
 * none, and reports a tapped card back to a shared view model. onCreateView inflates and binds the
 * layout, sets up the toolbar, and then observes the view model. The hasSavedCards flag chooses
 * which views are visible, and each cards emission rebuilds the list adapter. Tapping a card
 * stores it on the view model and moves the state to CardOptions.
 */
package au.com.peltenor.ui.myAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.main.core.ui.account.ViewState as SavedCardState
import app.main.core.ui.account.MyAccountViewModel as SavedCardsViewModel
import au.com.peltenor.checkout.model.SavedCard
import au.com.peltenor.checkout.model.SelectViewType
import au.com.peltenor.checkout.ui.SavedCardsRecyclerViewAdapter

import butterknife.BindView
import butterknife.ButterKnife

import com.peltenor.peltenor.R

class MyAccountSavedCardsFragment : Fragment(), SavedCardsRecyclerViewAdapter.OnCardSelectedListener {

    @BindView(R.id.recyclerview)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView
    @BindView(R.id.no_saved_card_text)
    lateinit var noSavedCardTextView: TextView
    @BindView(R.id.encrypted_text)
    lateinit var encryptedTextView: TextView

    /**
     * Scoped to the activity, so the selected card and state set here are the same instances that
     * other screens of that activity observe.
     */
    private val viewModel: SavedCardsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_saved_cards, container, false)
        // Binding must happen before the observers below, because they read these lateinit views.
        ButterKnife.bind(this, root)
        setupToolBar()

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again on each onCreateView.
        viewModel.hasSavedCards.observe(viewLifecycleOwner) { hasCards ->
            when (hasCards) {
                // The encrypted note is shown only when the card list is shown.
                true -> {
                    noSavedCardTextView.visibility = View.GONE
                    encryptedTextView.visibility = View.VISIBLE
                    scrollView.visibility = View.VISIBLE
                }
                false -> {
                    scrollView.visibility = View.GONE
                    noSavedCardTextView.visibility = View.VISIBLE
                    encryptedTextView.visibility = View.GONE
                }
            }
        }

        // Each emission builds a new adapter from the emitted value and installs it with a fresh
        // layout manager.
        viewModel.cards.observe(viewLifecycleOwner) { selectedCard ->
            val layoutSpanCount = DEFAULT_VALUE
            val mAdapter = SavedCardsRecyclerViewAdapter(requireContext(), selectedCard, SelectViewType.SAVED_CARD)

            recyclerView.setHasFixedSize(true)
            // Routes card taps from the adapter to onCardClick below.
            mAdapter.listener = this
            // A span count of 1 makes the grid a single vertical column.
            val layoutManager = GridLayoutManager(
                    requireActivity(),
                    1
            )

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
            val dividerItemDecoration = DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.recyclerview_divider))
            recyclerView.addItemDecoration(dividerItemDecoration)
        }

        return root
    }

    override fun onCardClick(card: SavedCard) {
        // Set before the state changes, so anything reacting to CardOptions can read the tapped
        // card.
        viewModel.selectedCard = card
        viewModel.state.value = SavedCardState.CardOptions
    }

    private fun setupToolBar() {
        // The safe calls leave the toolbar untouched when the fragment has no activity.
        val activity = activity as MyAccountActivity?
        activity?.supportActionBar?.title = resources.getString(R.string.my_account_saved_cards_toolbar)
        activity?.setToolbarColors(ContextCompat.getColor(requireContext(), R.color.colorLighterGray), ContextCompat.getColor(requireContext(), R.color.colorDarkerGray))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
