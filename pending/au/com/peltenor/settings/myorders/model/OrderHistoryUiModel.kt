/*
 * Bundles the order history screen's state: listed orders, sort options, the chosen sort and two
 * display flags.
 */
package au.com.peltenor.settings.myorders.model

import of.OrderSortBy

data class OrderHistoryUiModel(
    val nonFailedOrders:List<OrderItemUiModel>?,
    val sortByItems:List<OrderSortBy>,
    val selectedSortBy:OrderSortBy,
    val isPlaceHolder:Boolean,
    val showPullToRefresh:Boolean
)
