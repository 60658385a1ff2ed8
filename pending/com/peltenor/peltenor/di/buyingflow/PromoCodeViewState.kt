/*
 * States of applying a promo code: idle, in progress, failed, or succeeded with its response.
 */
package com.peltenor.peltenor.di.buyingflow

import mdi.sdk.PromoCodeResponse

sealed class PromoCodeViewState {
    object Idle : PromoCodeViewState()
    object InProgress : PromoCodeViewState()
    object PromoCodeApplicationFailure : PromoCodeViewState()
    data class PromoCodeApplicationSuccess(val response: PromoCodeResponse) : PromoCodeViewState()
}
