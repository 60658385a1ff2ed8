/*
 * Shows the user's saved cards in a one-column list, using a SavedCardsViewModel that is shared
 * with the host activity. onCreateView binds the views, sets the host activity's toolbar title and
 * colours, and wires the adapter with this fragment as its click listener. It then asks the view
 * model to load cards and watches savedCards to reveal the scroll view. A tapped card is stored as
 * viewModel.selectedCard, then CardSelected is posted to viewModel.events so other observers of
 * the shared view model react to it.
 */
package au.com.peltenor.ui.paymentMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.peltenor.checkout.ui.CardListType
import au.com.peltenor.checkout.ui.SavedCardsRecyclerViewAdapter
import butterknife.BindView
import butterknife.ButterKnife
import cards.SavedCard
import com.peltenor.peltenor.R
import savedcards.SavedCardsEvent
import savedcards.SavedCardsViewModel

class SavedCreditCardsFragment : Fragment(), SavedCardsRecyclerViewAdapter.OnCardClickListener {

    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView

    /**
     * activityViewModels returns the instance scoped to the host activity, so selectedCard and
     * events written here are seen by the activity and its other fragments.
     */
    private val viewModel: SavedCardsViewModel by activityViewModels()
    var adapter: SavedCardsRecyclerViewAdapter = SavedCardsRecyclerViewAdapter(CardListType.SAVED_CARD)

    @BindView(R.id.recyclerview)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.no_saved_card_text)
    lateinit var noSavedCardTextView: TextView

    @BindView(R.id.encrypted_text)
    lateinit var encryptedTextView: TextView

    override fun onCardSelected(cardDto: SavedCard) {
        // The card is stored before the event is emitted, so an observer reacting to CardSelected
        // already reads the new selection.
        viewModel.selectedCard = cardDto
        viewModel.events.value = SavedCardsEvent.CardSelected
    }

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?,
        bundle: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_saved_cards, group, false)
        // This must run before any @BindView field is read; otherwise those lateinit fields throw
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)

        (activity as SavedCreditCardActivity?)?.supportActionBar?.title =
            resources.getString(R.string.my_account_saved_cards_toolbar)
        (activity as SavedCreditCardActivity?)?.setToolbarColors(
            ContextCompat.getColor(requireContext(), R.color.colorLighterGray),
            ContextCompat.getColor(requireContext(), R.color.colorDarkerGray)
        )

        recyclerView.setHasFixedSize(true)

        adapter.listener = this

        // A span count of 1 makes the grid a single vertical column.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 1)
        recyclerView.adapter = adapter

        val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The custom divider is applied only if the drawable resolves; otherwise
        // DividerItemDecoration keeps its theme default.
        ResourcesCompat.getDrawable(resources, R.drawable.recyclerview_divider, null)?.let {
            decorator.setDrawable(it)
        }

        recyclerView.addItemDecoration(decorator)

        // Loading before observing loses nothing, because LiveData hands its latest value to an
        // observer when it becomes active.
        viewModel.loadSavedCards()

        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
        // recreated view doesn't stack duplicate observers.
        viewModel.savedCards.observe(viewLifecycleOwner, {
                updateCreditCards()
        })
        viewModel.cardUpdates.observe(viewLifecycleOwner,
            {
            }
        )
        return view
    }

    /**
     * Any savedCards emission, including an empty list, shows the scroll view; the list itself is
     * not inspected.
     */
    private fun updateCreditCards() {
        scrollView.visibility = View.VISIBLE
    }

}
