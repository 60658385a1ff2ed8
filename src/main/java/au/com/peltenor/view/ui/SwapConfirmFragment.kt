/*
 * Hosts a slide-to-confirm control that submits the current swap. The view model is shared with
 * the activity, so the status set here reaches other screens that read it, such as
 * SwapResultFragment. The slider starts locked and grey, and one observer on both canNotLocked and
 * isBalanceSufficient unlocks it in red only when both are true. A completed slide marks the swap
 * SUBMITTED and launches submitSwap with the current card's uid, while a failed slide shows a hint
 * toast.
 */
package au.com.peltenor.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.swap.core.viewmodel.SwapReviewViewModel
import au.com.peltenor.model.SwapStatus
import butterknife.BindView
import butterknife.ButterKnife
import com.ncorti.slidetoact.SlideToActView
import com.peltenor.peltenor.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SwapConfirmFragment : Fragment() {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    @BindView(R.id.confirm_slider)
    lateinit var confirmSlider: SlideToActView

    /**
     * Uses the activity's ViewModelStore and factory, so every fragment of the activity that does
     * the same gets this one instance and its state.
     */
    private val viewModel: SwapReviewViewModel by createViewModelLazy(SwapReviewViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_swap_confirm, container, false)
        ButterKnife.bind(this, view)
        // Initialise button
        confirmSlider.isLocked = true
        // The grey colours match the locked look the observer applies, so the slider looks
        // disabled until both flags are true.
        confirmSlider.outerColor = resources.getColor(R.color.colorDarkGray)
        confirmSlider.iconColor = resources.getColor(R.color.colorDarkGray)

        confirmSlider.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                viewModel.apply {
                    // Without a cache or a current card, the slide completes silently: the status
                    // is not changed and nothing is submitted.
                    swapCardsCache?.getCurrentCard()?.let { currentCard ->
                        swapStatus.value = SwapStatus.SUBMITTED
                        // Submit the swap
                        viewModelScope.launch {
                            // The status is set to SUBMITTED before this launch, so observers see
                            // it at once. Running in viewModelScope ties the submission to the
                            // view model rather than to this fragment's view.
                            submitSwap(currentCard.uid)
                        }
                    }
                }
            }
        }
        confirmSlider.onSlideUserFailedListener = object : SlideToActView.OnSlideUserFailedListener {
            override fun onSlideFailed(view: SlideToActView, isOutside: Boolean) {
                // Shown on each failed slide attempt, to prompt the user to slide all the way.
                Toast.makeText(activity, getString(R.string.swap_confirm_fragment_slide_to_confirm), Toast.LENGTH_SHORT).show()
            }
        }
        // Observe datasource can locked status
        val confirmObserver = Observer<Boolean> {
            // The observer ignores the value it receives and reads both LiveData values, so a
            // change to either one re-checks the pair. A null counts as false: for example,
            // canNotLocked true with isBalanceSufficient still null keeps the slider locked.
            if (viewModel.canNotLocked.value == true && viewModel.isBalanceSufficient.value == true) {
                confirmSlider.isLocked = false
                confirmSlider.outerColor = ContextCompat.getColor(requireContext(), R.color.peltenorRed_100)
                confirmSlider.iconColor = ContextCompat.getColor(requireContext(), R.color.peltenorRed_100)
            } else {
                confirmSlider.isLocked = true
                confirmSlider.outerColor = ContextCompat.getColor(requireContext(), R.color.colorDarkGray)
                confirmSlider.iconColor = ContextCompat.getColor(requireContext(), R.color.colorDarkGray)
            }
        }
        // Both sources use viewLifecycleOwner, so the observers go away with the view and a
        // recreated view adds fresh ones rather than duplicates. LiveData also delivers current
        // values on start, which sets the initial state.
        viewModel.canNotLocked.observe(viewLifecycleOwner, confirmObserver)
        viewModel.isBalanceSufficient.observe(viewLifecycleOwner, confirmObserver)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
