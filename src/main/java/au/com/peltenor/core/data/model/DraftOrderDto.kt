/*
 * A draft order mapped with Gson's SerializedName, holding the order URL, currency code,
 * BigDecimal total and payment options.
 */
package au.com.peltenor.core.data.model

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as b
data class DraftOrderDto(
    @b("order") val orderUrl: String,
    @b("total_currency") val currency: String,
    val total: BigDecimal,
    @b("payment_options") val paymentOptions: DraftPaymentOptionsDto
)
