/*
 * Holds the amount, currency, payment method and type, and device details for starting a Braintree
 * payment, with snake_case wire names set by SerialName.
 */
package au.com.peltenor.checkout.data.model

import kotlinx.serialization.SerialName

data class BraintreeStartPaymentDto(
    val total: String,
    @SerialName("total_currency")
    val totalCurrency: String,
    @SerialName("payment_method")
    val paymentMethod: String,
    @SerialName("payment_method_type")
    val paymentMethodType: BraintreePaymentMethodType,
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("device_data")
    val deviceData: String? = null
)
