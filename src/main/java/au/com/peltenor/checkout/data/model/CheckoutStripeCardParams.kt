/*
 * Pairs Stripe payment-method create params with a card type and new and save flags.
 */
package au.com.peltenor.checkout.data.model

import com.stripe.android.model.PaymentMethodCreateParams

data class CheckoutStripeCardParams(
    val params: PaymentMethodCreateParams,
    val type: CheckoutCardParamType,
    val isNewPaymentMethod: Boolean,
    val savePaymentMethod: Boolean
)
