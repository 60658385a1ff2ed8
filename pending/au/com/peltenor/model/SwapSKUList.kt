package au.com.peltenor.model

import app.sdk.JsonName
import java.util.ArrayList

/**
 * Serialised as "items"; an empty list still yields an items array.
 */
data class SwapSKUList(
    @field:JsonName("items") val swapSKUs: ArrayList<SwapSKU>
)
