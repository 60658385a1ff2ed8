package app.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Values a card's balance-check page is filled with: the card number and PIN field names. */
@Serializable
data class UrlAutoComplete(
    @SerialName("card_number_field") val cardNumberField: String? = null,
    @SerialName("pin_field") val pinField: String? = null,
)
