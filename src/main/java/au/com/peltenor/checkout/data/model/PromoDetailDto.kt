/*
 * One discount or bonus card, with its amount kept as a string and its currency given as a code.
 */
package au.com.peltenor.checkout.data.model

import com.google.gson.annotations.SerializedName

data class PromoDetailDto(
    val name: String,
    val value: String,
    @SerializedName("value_currency")
    val valueCurrency: String
)
