/*
 * Wraps one StripeAddressDto under the JSON key address.
 */
package au.com.peltenor.core.data.model

data class StripeBillingDetailsDto(val address: StripeAddressDto)
