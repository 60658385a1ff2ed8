/*
 * Renders the new-card payment form and a PayPal option, both driven by a CheckoutViewModel shared
 * with the host activity. Observers set up in onCreateView restyle the container and toggle the
 * PayPal button and its group as view model data changes. submitCard, called through
 * PaymentSubmitter, turns the card widget's input into pending card params on the view model. The
 * views are lateinit fields bound by ButterKnife inside onCreateView, so submitCard needs that
 * binding to have run first.
 */
package au.com.peltenor.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.checkout.payment.shared.core.CheckoutViewModel
import app.checkout.payment.shared.core.PaymentState
import app.checkout.payment.shared.core.PaymentSubmitter
import au.com.peltenor.checkout.data.model.CheckoutStripeCardParams
import au.com.peltenor.core.data.model.DraftOrderDto
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.R
import com.stripe.android.view.CardMultilineWidget

class CheckoutNewCardFragment : Fragment(), PaymentSubmitter {

    /**
     * Scoped to the activity, so this fragment reads and writes the same view model instance as
     * the saved-card fragment and the host.
     */
    private val viewModel: CheckoutViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    @BindView(R.id.constraint_container)         lateinit var constraintContainer: ConstraintLayout
    @BindView(R.id.payment_credit_card_widget)   lateinit var creditCardWidget: CardMultilineWidget
    @BindView(R.id.check_box)                    lateinit var saveCardCheckBox: CheckBox
    @BindView(R.id.paypal_button)                lateinit var payPalButton: Button
    @BindView(R.id.scroll_view)              lateinit var scrollView: ScrollView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_payment_new_card, container, false).also { view ->
                ButterKnife.bind(this, view)

                // Only an explicit false restyles the container and scroll view; true or null
                // leaves the default backgrounds, and nothing here restores them once changed.
                viewModel.isCardEnabled.observe(viewLifecycleOwner, Observer<Boolean> { isCardEnabled ->
                    if(isCardEnabled == false) {
                        constraintContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_rounded_transparent)
                        scrollView.setBackgroundColor(viewModel.backgroundColor)
                    }

                })

                viewModel.paymentState.observe(viewLifecycleOwner, Observer<PaymentState> { state ->
                    if(state is PaymentState.Loading) {
                        // PayPal stays clickable unless a Loading state reports isLoading as true;
                        // other state types leave the button as it was.
                        payPalButton.isEnabled = !state.isLoading
                    }
                })

                // The draft order value itself is ignored; each new draft only re-checks
                // isPayPalAvailable to show or collapse the PayPal group.
                viewModel.draftOrder.observe(viewLifecycleOwner, Observer<DraftOrderDto> { _ ->
                    view.findViewById<Group>(R.id.group_paypal).visibility = if (viewModel.isPayPalAvailable()) View.VISIBLE else View.GONE
                })

                payPalButton.setOnClickListener {
                    // A click before any draft order has loaded does nothing.
                    val draft = viewModel.draftOrder.value ?: return@setOnClickListener
                    viewModel.startPayPal(draft)
                }

                creditCardWidget.setShouldShowPostalCode(false)
            }

    override fun submitCard() {
        // Returns without feedback when the widget has no parsed card or the card fails
        // validation; only a valid card continues.
        creditCardWidget.card?.takeIf { it.validateCard() } ?: return
        // A null from paymentMethodCreateParams also ends the call, so setPendingCard is reached
        // only with non-null params.
        val params = creditCardWidget.paymentMethodCreateParams ?: return
        // The checkbox state is bundled with the params as the second constructor argument.
        viewModel.setPendingCard(CheckoutStripeCardParams(params, saveCardCheckBox.isChecked))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
