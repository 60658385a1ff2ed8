package au.com.peltenor.model

import com.google.gson.annotations.SerializedName as JsonName
import java.util.ArrayList

/**
 * Serialised as "items"; an empty list still yields an items array.
 */
data class SwapSKUList(
    @field:JsonName("items") val swapSKUs: ArrayList<SwapSKU>
)
