/*
 * Holds one order as read by Gson, together with its cards. The secondary constructor builds an
 * empty placeholder, and isValid separates it from a real order before card is read.
 */
package au.com.peltenor.settings.myorders.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Currency
import java.util.Date

data class OrderDto(
        val uid: String,
        val number: String,
        @SerializedName("created_at") val createdAt: Date,
        @SerializedName("scheduled_delivery_at") val scheduledDeliveryAt: Date?,
        val amount: BigDecimal?,
        @SerializedName("amount_currency") val amountCurrency: Currency,
        val status: String,
        @SerializedName("is_buy_for_yourself") val isBuyForYourSelf: Boolean,
        @SerializedName("invoice_url") val invoiceUrl: String?,
        @SerializedName("payment_method") val paymentMethod: String?,
        val cards: List<OrderCardDto>
) {
    /** The placeholder order handed back when a fetch fails: no number, amount or cards. */
    constructor(createdAt: Date, amountCurrency: Currency) :
        this("", "", createdAt, null, null, amountCurrency, "", false, null, null, emptyList())

    /**
     * Returns the first card, or throws NoSuchElementException when cards is empty, as on the
     * placeholder, so check isValid first.
     */
    val card: OrderCardDto
        get() = cards.first()

    /**
     * False exactly when card would throw.
     */
    val isValid: Boolean
        get() = cards.isNotEmpty()
}
