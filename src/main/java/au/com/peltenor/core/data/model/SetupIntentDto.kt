/*
 * Maps three stripe_-prefixed JSON keys onto non-null properties through Gson.
 */
package au.com.peltenor.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin null checks, so a missing key yields null.
 */
data class SetupIntentDto(
    @SerializedName("stripe_client_secret") val clientSecret: String,
    @SerializedName("stripe_setup_intent_id") val setupIntentId: String,
    @SerializedName("stripe_setup_intent_status") val status: String
)
