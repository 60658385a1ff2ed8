/*
 * Wraps the SwapSKU list so Gson writes it as an array under items.
 */
package au.com.peltenor.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SwapSKUList(
    @field:SerializedName("items") val swapSKUs: ArrayList<SwapSKU>
)
