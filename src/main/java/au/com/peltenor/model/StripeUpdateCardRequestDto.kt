/*
 * Gson body that nests the expiry under card and optional billing details under billing_details.
 */
package au.com.peltenor.model

import com.google.gson.annotations.SerializedName as JsonName
import au.com.peltenor.core.data.model.StripeBillingDetailsDto

data class StripeUpdateCardRequestDto(
    @field:JsonName("card") val cardExpiryDate: StripeUpdateCardDto,
    @field:JsonName("billing_details") val billingDetails: StripeBillingDetailsDto?,
)
