/*
 * Carries a payment intent's client secret and identifier, which Gson reads from stripe_-prefixed
 * keys.
 */
package au.com.peltenor.core.data.model

import com.google.gson.annotations.SerializedName
data class StripePaymentIntentDto(
    @SerializedName("stripe_client_secret")
    val clientSecret: String,
    @SerializedName("stripe_payment_intent")
    val paymentIntent: String
)
