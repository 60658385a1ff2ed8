package au.com.peltenor.wallet.data

import kotlinx.serialization.SerialName

/**
 * Wire model for a card note, whose message may be null.
 */
data class CardNoteDto(
    @SerialName("message")
    val message: String?
)
