package au.com.peltenor.settings.myorders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sdk.SyncMode
import au.com.peltenor.settings.myorders.model.GiftDeliveryStatus
import com.peltenor.peltenor.R
import com.peltenor.peltenor.ui.browser.MainActivity
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel
import com.peltenor.settingsflow.myorders.ui.ResendingType
import orders.MyOrdersViewModel

/** The order history: each order's number, card, status and amount; the error when the list can't load. A tapped order opens its details. */
@Composable
fun MyOrdersScreen(viewModel: MyOrdersViewModel) {
    // Keyed on the view model, so load runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    // While an order is selected, its details replace the list entirely.
    viewModel.selected?.let {
        OrderDetails(viewModel, it)
        return
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text("My orders")
        viewModel.error?.let { Text(it, modifier = Modifier.testTag("orders_error")) }
        // Shown only when loading finished without an error and found nothing, so an error never
        // also reads as an empty history.
        if (!viewModel.loading && viewModel.error == null && viewModel.orders.isEmpty()) {
            Text("No orders yet", modifier = Modifier.testTag("orders_empty"))
        }
        LazyColumn {
            // A missing status or amount prints as an empty string, leaving extra spaces in the
            // line.
            items(viewModel.orders) { order ->
                Text(
                    "Order ${order.number}: ${order.skuName} ${order.giftDeliveryStatus?.let { statusText(it) } ?: ""} ${order.amount ?: ""}",
                    modifier = Modifier.testTag("order_${order.number}").clickable { viewModel.open(order) }
                )
            }
        }
    }
}

/**
 * An order's details: the order, the gift (message), the recipient and the gift's delivery. A
 * delivered gift can be sent again; a failed one is sent again to corrected details; a card
 * bought for oneself opens the wallet.
 */
@Composable
private fun OrderDetails(viewModel: MyOrdersViewModel, order: OrderItemUiModel) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("order_details")) {
        Text(stringResource(R.string.my_account_view_order_order_details))
        Text("${stringResource(R.string.my_account_view_order_order_number)}: ${order.number}", modifier = Modifier.testTag("details_number"))
        Text("${order.skuName} ${order.amount ?: ""} ${order.amountCurrency.currencyCode}")
        order.giftDetails?.message?.let { Text(it, modifier = Modifier.testTag("details_message")) }
        // An order bought for oneself has no recipient to show. Other orders show name, e-mail and
        // mobile.
        if (order.isBuyForYourself) {
            Text(stringResource(R.string.my_account_order_history_sent_to_myself))
            // The card is in the wallet: the main screen opens on it with a manual refresh.
            val context = LocalContext.current
            Button(onClick = { context.startActivity(MainActivity.createWalletRefreshIntent(context, SyncMode.MANUAL)) },
                modifier = Modifier.testTag("open_wallet")) {
                Text(stringResource(R.string.my_account_view_order_open_wallet))
            }
        } else {
            Text(stringResource(R.string.my_account_order_history_sent_to))
            // A missing name shows as "-".
            Text("${stringResource(R.string.my_account_view_order_name)}: ${order.name ?: "-"}", modifier = Modifier.testTag("details_name"))
            Text("${stringResource(R.string.my_account_view_order_email)}: ${order.displayableEmail}", modifier = Modifier.testTag("details_email"))
            Text("${stringResource(R.string.my_account_view_order_mobile_number)}: ${order.displayablePhone}")
        }
        order.giftDeliveryStatus?.let { Text(statusText(it), modifier = Modifier.testTag("details_status")) }
        viewModel.error?.let { Text(it, modifier = Modifier.testTag("details_error")) }
        viewModel.resentTo?.let {
            Text(stringResource(R.string.my_account_resending_success_container_body, it), modifier = Modifier.testTag("resent"))
        }
        // Only FAILED, DELIVERED and OPENED offer an action; every other status shows none.
        when (order.giftDeliveryStatus) {
            GiftDeliveryStatus.FAILED -> {
                // The corrected details start empty; what is typed is sent.
                var email by remember(order.number) { mutableStateOf("") }
                TextField(value = email, onValueChange = { email = it }, label = { Text(stringResource(R.string.my_account_view_order_email)) },
                    modifier = Modifier.testTag("recipient_email"))
                if (viewModel.emailRefused) Text("Enter a valid email address.", modifier = Modifier.testTag("recipient_email_error"))
                // The typed e-mail is sent with the order's current phone, or an empty string when
                // it has none. The button is off while inProgress.
                Button(onClick = { viewModel.resend(ResendingType.RESEND_FAILED_CARD, email, order.phone.orEmpty()) }, enabled = !viewModel.inProgress,
                    modifier = Modifier.testTag("update_details")) {
                    Text(stringResource(R.string.my_account_order_history_update_details))
                }
            }
            // Disabled while inProgress, like the update button, so a second tap can't start
            // another resend.
            GiftDeliveryStatus.DELIVERED, GiftDeliveryStatus.OPENED -> Button(onClick = { viewModel.resend(ResendingType.RESEND_CARD) },
                enabled = !viewModel.inProgress, modifier = Modifier.testTag("resend_gift")) {
                Text(stringResource(R.string.my_account_view_order_send_now))
            }
            else -> Unit
        }
        Button(onClick = { viewModel.closeDetails() }, modifier = Modifier.testTag("details_back")) { Text("Back") }
    }
}

@Composable
private fun statusText(status: GiftDeliveryStatus): String = stringResource(
    when (status) {
        GiftDeliveryStatus.FAILED -> R.string.my_account_order_history_status_failed
        GiftDeliveryStatus.OPENED -> R.string.my_account_order_history_status_opened
        GiftDeliveryStatus.SCHEDULED -> R.string.my_account_order_history_status_scheduled
        GiftDeliveryStatus.DELIVERED -> R.string.my_account_order_history_status_delivered
        GiftDeliveryStatus.CANCELLED -> R.string.my_account_order_history_status_canceled
        GiftDeliveryStatus.PENDING -> R.string.my_account_order_history_status_pending
        GiftDeliveryStatus.RESENDING -> R.string.my_account_order_history_status_resending
    }
)
