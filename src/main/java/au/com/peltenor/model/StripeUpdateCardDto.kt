/*
 * Card expiry month and year, which Gson names exp_month and exp_year.
 */
package au.com.peltenor.model

import com.google.gson.annotations.SerializedName as JsonName
data class StripeUpdateCardDto(
    @field:JsonName("exp_month")
    val expiryMonth: Int,
    @field:JsonName("exp_year")
    val expiryYear: Int
)
