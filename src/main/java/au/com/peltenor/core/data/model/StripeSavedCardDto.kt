/*
 * Pairs a saved payment method id with its card and billing details.
 */
package au.com.peltenor.core.data.model

import com.google.gson.annotations.SerializedName
data class StripeSavedCardDto(
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("card_details")
    val cardDetails: StripeCardDetailsDto,
    @SerializedName("billing_details")
    val billingDetails: StripeBillingDetailsDto
) {
    /**
     * True only if both the address country and city are non-null; other address fields are not
     * checked.
     */
    val hasBillingAddressDetails: Boolean
        get() = billingDetails.address.country != null
                && billingDetails.address.city != null
}
