/*
 * Holds a card's brand, country, expiry and last four digits as Gson reads them, renaming the
 * snake_case expiry keys.
 */
package au.com.peltenor.core.data.model

import com.google.gson.annotations.SerializedName
data class StripeCardDetailsDto(
    val brand: String,
    val country: String,
    @SerializedName("exp_month")
    val expMonth: Int,
    @SerializedName("exp_year")
    val expYear: Int,
    val fingerprint: String,
    val last4: String
)
