/*
 * Holds show flags and disclaimer texts for each context; all fields are required and carry no
 * JSON annotations.
 */
package au.com.peltenor.core.data.model

data class RegionDisclaimer(
    val shouldShowInWOC: Boolean,
    val shouldShowInSignUp: Boolean,
    val shouldShowInPurchase: Boolean,
    val wocText: String,
    val legalText: String,
    val purchaseText: String,
)
