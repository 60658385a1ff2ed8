package com.peltenor.peltenor.di.gift

import app.sdk.ReceivedGiftUiModel
import com.peltenor.consumer.mobile.shared.data.model.AnimationDto

/**
 * Covers the four states of the gift preview screen. Only the success state carries data: the
 * mapped UI model and an optional animation. Failure carries no error details.
 */
sealed class PreviewGiftViewState {
    data object Idle : PreviewGiftViewState()
    data class PreviewGiftApplicationSuccess(val data: ReceivedGiftUiModel, val customAnimation: AnimationDto?) : PreviewGiftViewState()

    object PreviewGiftApplicationFailure : PreviewGiftViewState()
    data object InProgress : PreviewGiftViewState()

    companion object {
        const val EFFECT_KEY = "PreviewGiftViewState"
    }
}
