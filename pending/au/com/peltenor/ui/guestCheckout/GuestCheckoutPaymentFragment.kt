/*
 * Shows the card and PayPal payment page of guest checkout and shares the activity's
 * GuestInfoViewModel. It takes over the activity's pay-now button: a valid card is tracked in
 * analytics and passed to payWithCard, and an invalid one shows a toast. The PayPal group is shown
 * or hidden on each draft order, and the PayPal button is disabled while a Loading payment state
 * reports loading.
 */
package au.com.peltenor.ui.guestCheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import au.com.peltenor.checkout.data.model.CheckoutStripeCardParams
import butterknife.BindView
import butterknife.ButterKnife
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.R
import com.stripe.android.view.CardMultilineWidget
import shared.app.main.checkout.guest.GuestInfoViewModel
import shared.app.main.checkout.guest.PaymentState

/**
 * A simple [Fragment] subclass.
 */
class GuestCheckoutPaymentFragment : Fragment() {

    @BindView(R.id.payment_buy_progress)
    lateinit var buyProgressBar: ProgressBar

    @BindView(R.id.paypal_button)
    lateinit var paypalButton: Button

    @BindView(R.id.payment_credit_card_widget)
    lateinit var creditCardWidget: CardMultilineWidget

    private val viewModel: GuestInfoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_guest_payment, container, false)
        ButterKnife.bind(this, view)
        creditCardWidget.setShouldShowPostalCode(false)
        (activity as? GuestCheckoutActivity)?.payNowButton?.setOnClickListener {
            // Comparing with true makes a null card count as invalid.
            if (creditCardWidget.card?.validateCard() == true) {
                PeltenorApplication.sharedInstance(context).analytics
                    .trackCheckout(viewModel.sku.name, viewModel.denomination.value)
                val paymentMethodCreateParams = creditCardWidget.paymentMethodCreateParams
                // If the widget yields no params, nothing is sent, although the checkout has
                // already been tracked. The false flag is passed as given.
                paymentMethodCreateParams?.let {
                    viewModel.payWithCard(CheckoutStripeCardParams(it, false))
                }
            } else {
                buyProgressBar.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    getString(R.string.guest_checkout_payment_invalid_card),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Observing with viewLifecycleOwner removes the observer when this view is destroyed, even
        // though the fragment may survive.
        viewModel.draftOrder.observe(viewLifecycleOwner, Observer {
            val groupPaypal = view.findViewById<Group>(R.id.group_paypal)
            groupPaypal.visibility = if (viewModel.isPaypalAvailable()) View.VISIBLE else View.GONE
        })
        paypalButton.setOnClickListener {
            // Tapping PayPal does nothing until a draft order has arrived.
            viewModel.draftOrder.value?.let {
                viewModel.payWithPaypal(it)
            }
        }
        viewModel.paymentState.observe(
            viewLifecycleOwner,
            Observer {
                // Other PaymentState kinds leave the PayPal button as it is.
                if (it is PaymentState.Loading) {
                    paypalButton.isEnabled = !it.isLoading
                }
            }
        )

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as GuestCheckoutActivity?)?.payNowButton?.visibility = View.GONE
    }
}
