/*
 * States for draft order creation: in progress, or created with the returned draft order.
 */
package com.peltenor.peltenor.di.buyingflow

import au.com.peltenor.core.data.model.DraftOrderDto

sealed class PaymentSummaryState {

    data class DraftOrderCreated(val draftOrderDto: DraftOrderDto) : PaymentSummaryState()

    object CreatingDraftOrder : PaymentSummaryState()

}
