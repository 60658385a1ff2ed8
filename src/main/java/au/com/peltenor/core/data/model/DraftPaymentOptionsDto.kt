/*
 * Payment-provider values for a draft order: stripe is required, while braintree is optional and
 * defaults to null.
 */
package au.com.peltenor.core.data.model

data class DraftPaymentOptionsDto(
    val stripe: String,
    val braintree: String? = null
)
