package au.com.peltenor.settings.myorders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import orders.MyOrdersViewModel

/** The order history: each order's number, status and amount; the error when the list can't load. */
@Composable
fun MyOrdersScreen(viewModel: MyOrdersViewModel) {
    LaunchedEffect(viewModel) { viewModel.load() }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("My orders")
        viewModel.error?.let { Text(it, modifier = Modifier.testTag("orders_error")) }
        if (!viewModel.loading && viewModel.error == null && viewModel.orders.isEmpty()) {
            Text("No orders yet", modifier = Modifier.testTag("orders_empty"))
        }
        LazyColumn {
            items(viewModel.orders) { order ->
                Text("Order ${order.number}: ${order.status} ${order.amount ?: ""}", modifier = Modifier.testTag("order_${order.number}"))
            }
        }
    }
}
