/*
 * Wraps each order history model in a new OrderHistoryState and emits it to uiState.
 */
package app.sdk

import com.peltenor.settingsflow.myorders.ui.OrderHistoryUiModel

private suspend fun MyOrdersListViewModel.orderHistoryCollect(it: OrderHistoryUiModel) {
        uiState.emit(OrderHistoryState(orderHistory = it))
    }
