/*
 * Loads a gift preview for the order number held in saved state and exposes the outcome as a
 * StateFlow of PreviewGiftViewState. A Preview event starts one repository call in viewModelScope,
 * and the state moves from Idle to InProgress and then to success or failure. On success the
 * GiftCardDto is mapped to a ReceivedGiftUiModel. Its sender and subtitle text come from different
 * string resources depending on whether the inner card has layer configuration enabled.
 */
package com.peltenor.peltenor.di.gift

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sdk.BalanceFormatter
import app.sdk.CurrencyStore
import app.sdk.FailureResult2
import app.sdk.ReceivedGiftUiModel
import app.sdk.SuccessResult2
import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto
import com.peltenor.consumer.mobile.shared.data.model.MediaDto
import com.peltenor.consumer.mobile.shared.data.model.MediaProviderDetailsDto
import com.peltenor.peltenor.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PreviewGiftViewModel(
    savedState: SavedStateHandle,
    private val repository: CurrencyStore,
    private val context: Application,
) : ViewModel() {

    private val _previewGiftViewState =
        MutableStateFlow<PreviewGiftViewState>(PreviewGiftViewState.Idle)
    val previewGiftViewState: StateFlow<PreviewGiftViewState> = _previewGiftViewState

    /**
     * Read once at construction under ORDER_NUMBER_KEY, and null if the caller never stored it, so
     * later changes to saved state are not seen.
     */
    private val orderNumber = savedState.get<String>(ORDER_NUMBER_KEY)

    fun handleEvent(event: PreviewGiftViewEvent) = when (event) {
        is PreviewGiftViewEvent.Preview -> getGiftPreview()
    }

    private fun getGiftPreview() {
        val orderNumberValue = orderNumber
        // A null or empty order number returns without touching the state, so collectors keep
        // seeing Idle or whatever was last emitted.
        if (orderNumberValue.isNullOrEmpty()) {
            return
        }
        // Set synchronously before the coroutine starts, so collectors see InProgress before any
        // result arrives; a second Preview event starts another request.
        _previewGiftViewState.value = PreviewGiftViewState.InProgress
        viewModelScope.launch {
            when (val result = repository.getGiftPreview(orderNumberValue)) {
                is SuccessResult2 -> {
                    val data = result.value
                    // The animation travels beside the UI model rather than inside it, taken
                    // straight from the gift metadata and nullable.
                    val model = PreviewGiftViewState.PreviewGiftApplicationSuccess(
                        data = toReceivedGiftUiModel(data),
                        customAnimation = data.giftMetadata?.animation
                    )
                    _previewGiftViewState.value = model
                }
                is FailureResult2 -> {
                    _previewGiftViewState.value = PreviewGiftViewState.PreviewGiftApplicationFailure
                }
            }
        }
    }


    /**
     * Any missing link in the chain, or a null enabled flag, counts as not a layer card.
     */
    private fun isLayerCard(data: GiftCardDto): Boolean = data.innerCard
        ?.features
        ?.layerConfiguration
        ?.enabled
        ?: false


    private fun toReceivedGiftUiModel(data: GiftCardDto): ReceivedGiftUiModel {
        val innerCard = data.innerCard
        val theme = innerCard?.theme
        val themeName = theme?.name.orEmpty()

        // Layer cards fill the resource with sender name, formatted amount and card title; other
        // cards pass only the sender name.
        val senderDetail = if (isLayerCard(data)) {
            val name = data.giftMetadata?.senderName
            val amount =
                BalanceFormatter.formatBalance(innerCard?.balanceData?.amount, innerCard?.balanceData?.currency)
            val cardTitle = innerCard?.metadata?.title
            context.getString(R.string.classic_android_gift_unwrapping_gift_unwrapping_detail_status_view_layer_card_p_plus_exp_sender_title,
                name,
                amount,
                cardTitle)
        } else {
            context.getString(
                R.string.receivegift_send_to_message,
                data.giftMetadata?.senderName,
            )
        }
        val balanceFormatted =
            BalanceFormatter.formatBalance(innerCard?.balanceData?.amount, innerCard?.balanceData?.currency)

        // For non-layer cards the subtitle is the formatted balance, a space, then the inner card
        // title; for example "B" and "T" give "B T".
        val subtitle = if (isLayerCard(data)) {
            context.getString(R.string.classic_android_gift_unwrapping_gift_unwrapping_detail_status_view_layer_card_sender_subtitle,
                innerCard?.metadata?.subtitle)
        } else {
            "$balanceFormatted ${innerCard?.metadata?.title}"
        }

        val giphyId = data.giftMetadata?.giphyId.orEmpty()
        val giphyUrl = data.giftMetadata?.giphyUrl.orEmpty()

        // Uses the gift's own theme rather than the inner card's theme, and is passed on as the
        // giphy thumbnail URL.
        val customBackgroundUrl = data.theme?.thumbImage

        val customAnimation:String = data.giftMetadata?.message.orEmpty()

        // Only the first media entry is kept; a null or empty list gives null. Provider details
        // are always rebuilt, so a source with no details yields a details object whose three
        // fields are null.
        val media = data.giftMetadata?.mediaList
            ?.takeIf { it.isNotEmpty() }
            ?.let { mediaList ->
                mediaList.firstOrNull()?.let { source ->
                    MediaDto(
                        uid = source.uid,
                        mediaType = source.mediaType,
                        provider = source.provider,
                        providerDetails = MediaProviderDetailsDto(
                            accountId = source.providerDetails?.accountId,
                            playerPolicyKey = source.providerDetails?.playerPolicyKey,
                            videoId = source.providerDetails?.videoId
                        )
                    )
                }
            }

        val okayButtonText = context.getString(R.string.okay)

        // True only when metadata exists and the flag is true; missing metadata gives false.
        val isMessageEmpty = data.giftMetadata?.isSenderDeleted == true
        val isLayerCard = isLayerCard(data)
        return ReceivedGiftUiModel(
            themeName = themeName,
            senderDetail = senderDetail,
            subtitle = subtitle,
            giftTitle = balanceFormatted,
            giphyId = giphyId,
            giphyUrl = giphyUrl,
            giphyThumbnailUrl = customBackgroundUrl,
            customAnimation = customAnimation,
            media = media,
            okayButtonText = okayButtonText,
            isSenderDeleted = isMessageEmpty,
            isLayer = isLayerCard
        )
    }

    companion object {
        /**
         * Callers must store the order number under this key for a Preview event to do anything.
         */
        const val ORDER_NUMBER_KEY = "orderNumber"
    }

}
