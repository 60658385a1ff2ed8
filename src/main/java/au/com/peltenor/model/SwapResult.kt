/*
 * Swap outcome: status, which defaults to UNKNOWN, and an optional error, read from status and
 * error.
 */
package au.com.peltenor.model

import com.google.gson.annotations.SerializedName as JsonName
data class SwapResult(
    @field:JsonName("status") val swapStatus: SwapStatus = SwapStatus.UNKNOWN,
    @field:JsonName("error") val swapError: SwapError?,
)
