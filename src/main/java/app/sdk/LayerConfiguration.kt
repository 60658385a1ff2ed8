package app.sdk

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a layer card (a card sent by a business) is shown: its display name and expiry term. */
@Serializable
data class LayerConfiguration(
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("expiry_term") val expiryTerm: String? = null,
)
