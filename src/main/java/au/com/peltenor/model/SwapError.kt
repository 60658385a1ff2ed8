/*
 * Error code and detail text, both nullable, keyed by their property names.
 */
package au.com.peltenor.model

data class SwapError(
    val code: Int?,
    val detail: String?
)
