/*
 * Gson model holding page selectors for the balance site's card-number and PIN fields; either may
 * be null.
 */
package au.com.peltenor.wallet.data

import com.google.gson.annotations.SerializedName
import com.peltenor.peltenor.model.AbstractPeltenorModel

data class CheckBalanceAutoCompleteDto(
    @SerializedName("card_number_selector")
    val cardNumberSelector: String?,
    @SerializedName("pin_number_selector")
    val pinNumberSelector: String?
) : AbstractPeltenorModel()
