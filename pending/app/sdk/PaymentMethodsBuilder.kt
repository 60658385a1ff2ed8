/*
 * Builds the checkout payment options from the view model's draft order and sends them as one
 * state update. The Stripe option collects icon resources, adding Google Pay when it is ready to
 * pay and a card icon for each card method. The PayPal option is added when braintree options are
 * non-empty.
 */
package app.sdk

import com.peltenor.peltenor.R
import com.peltenor.consumer.mobile.shared.data.model.StripePaymentMethod

class PaymentMethodsBuilder(private val mViewModel: CheckoutViewModel) {
    suspend fun build() {
        val outerList = mutableListOf<Any>()

        mViewModel.draftOrder?.paymentOptions?.stripe?.takeIf { it.isNotEmpty() }?.let { key ->
            val innerList = mutableListOf<Any>()
            if (GooglePayAvailability.isReadyToPay(mViewModel.paymentsClient, true)) {
                innerList.add(R.drawable.ic_googlpay)
            }

            mViewModel.draftOrder?.availablePaymentMethods?.stripe?.forEach {
                when (it) {
                    StripePaymentMethod.CARD -> innerList.add(R.drawable.ic_card)
                    // Afterpay/Clearpay adds no icon, so a Stripe option can end up with an empty
                    // icon list.
                    StripePaymentMethod.AFTERPAY_CLEARPAY -> {}
                }
            }

            outerList.add(PaymentOption(PaymentOptionType.STRIPE, innerList))
        }


        mViewModel.draftOrder?.paymentOptions?.braintree?.let {
            if (it.isNotEmpty()){
            outerList.add(
                PaymentOption(
                    PaymentOptionType.PAYPAL, listOf<Any>(R.drawable.ic_paypal,)
                )
            )}
        }

        mViewModel.updateState(CheckoutStateUpdate(0, outerList))
    }
}
