/*
 * Holds order history screen state: a nullable order list, the sort options with the current
 * choice, and placeholder and pull-to-refresh flags.
 */
package com.peltenor.settingsflow.myorders.ui

import app.sdk.OccasionItem

data class OrderHistoryUiModel(
    val nonFailedOrders: List<OrderItemUiModel>?,
    val sortByItems: List<OccasionItem>,
    val selectedSortBy: OccasionItem,
    val isPlaceHolder: Boolean,
    val showPullToRefresh:Boolean
)
