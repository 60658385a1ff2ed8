package app.sdk

import com.peltenor.flowdata.card.model.MediaDto

/**
 * What the back of a received gift shows: the card's look, the title and amount lines, the GIF,
 * theme image, message or first media item the sender added, and the action button's label. The
 * two flags mark a sender who deleted their account and a gift sent by a business (layer card).
 */
data class ReceivedGiftUiModel(
    val cardStyle: String?,
    val title: String,
    val formattedBalance: String,
    val subtitle: String,
    val giphyId: String?,
    val giphyUrl: String?,
    val themeImage: String?,
    val message: String?,
    val media: MediaDto?,
    val buttonLabel: String,
    val isSenderDeleted: Boolean,
    val isSenderGift: Boolean,
)
