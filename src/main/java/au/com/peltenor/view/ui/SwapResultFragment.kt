/*
 * Shows the outcome of a swap by observing swapStatus on the activity-shared SwapReviewViewModel.
 * SUBMITTED and PENDING_FULFILLMENT change only the title and description and leave the progress
 * bar as it is. COMPLETED replaces the progress bar with a success icon and shows the button, and
 * any other status shows the failure icon, text and button instead. The button clears the current
 * and previous cards from the shared cache and then calls the view model's closeAction.
 */
package au.com.peltenor.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.swap.core.viewmodel.SwapReviewViewModel
import au.com.peltenor.model.SwapStatus
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R

class SwapResultFragment : Fragment() {

    @BindView(R.id.swap_result_button)
    lateinit var button: Button

    @BindView(R.id.swap_result_description_text_view)
    lateinit var descriptionTextView: TextView

    @BindView(R.id.swap_result_icon_image_view)
    lateinit var iconImageView: ImageView

    @BindView(R.id.swap_result_progress_bar)
    lateinit var progressBar: ProgressBar

    @BindView(R.id.swap_result_title_text_view)
    lateinit var titleTextView: TextView

    /**
     * This is the same activity-scoped instance the confirm slider uses, so the SUBMITTED status
     * set there is delivered here.
     */
    private val viewModel: SwapReviewViewModel by createViewModelLazy(SwapReviewViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_swap_result, container, false)
        ButterKnife.bind(this, view)
        // Observe swap status
        val swapStatusObserver = Observer<SwapStatus> { status ->
            status?.let {
                when (it) {
                    // Only the texts change here; the visibility of the progress bar, icon and
                    // button is left untouched.
                    SwapStatus.PENDING_FULFILLMENT -> {
                        titleTextView.text = getString(R.string.swap_result_accepted)
                        descriptionTextView.text = getString(R.string.swap_result_accepted_description)
                    }
                    // Success hides the progress bar and shows the icon and the button, so the
                    // user can leave the flow.
                    SwapStatus.COMPLETED -> {
                        progressBar.visibility = View.GONE
                        iconImageView.visibility = View.VISIBLE
                        iconImageView.setImageDrawable(resources.getDrawable(R.drawable.tray_peltenor))
                        titleTextView.text = getString(R.string.swap_result_completed)
                        descriptionTextView.text = getString(R.string.swap_result_completed_description)
                        button.visibility = View.VISIBLE
                    }
                    SwapStatus.SUBMITTED -> {
                        titleTextView.text = getString(R.string.swap_result_in_progress)
                        descriptionTextView.text = getString(R.string.swap_result_in_progress_description)
                    }
                    else -> {
                        // Every status besides the three above is shown as a failure, with the
                        // same visibility changes as COMPLETED but the exclamation icon and
                        // failure texts.
                        progressBar.visibility = View.GONE
                        iconImageView.visibility = View.VISIBLE
                        iconImageView.setImageDrawable(resources.getDrawable(R.drawable.tray_exclamation))
                        titleTextView.text = getString(R.string.swap_result_failed)
                        descriptionTextView.text = getString(R.string.swap_result_failed_description)
                        button.visibility = View.VISIBLE
                    }
                }
            }
        }
        // LiveData sends the latest status when the view starts, so a recreated view shows the
        // current state at once.
        viewModel.swapStatus.observe(viewLifecycleOwner, swapStatusObserver)

        button.setOnClickListener {
            // Clear cache
            viewModel.swapCardsCache?.let { swapCardsCache ->
                swapCardsCache.setCurrentCard(null)
                // The list of previous cards is cleared in place, so any holder of the same list
                // sees it empty. The cache is reset before closeAction runs, so whatever follows
                // the close finds no current card.
                swapCardsCache.getPreviousCards().clear()
            }
            viewModel.closeAction.invoke()
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
