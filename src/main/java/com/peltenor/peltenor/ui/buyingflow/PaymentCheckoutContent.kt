package com.peltenor.peltenor.ui.buyingflow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.sdk.ApplyPromoEvent
import app.sdk.CheckoutResult
import app.sdk.CheckoutViewModel
import app.sdk.LoadStatus
import app.sdk.LocalizedString
import app.sdk.PaymentButtonState
import app.sdk.PaymentChoice
import app.sdk.RequestPayment
import com.peltenor.peltenor.R

/*
 * PaymentActivity's checkout content. The first commit's (ComposeLambdaHost2 case 16) opens a nav
 * host over AppTheme.paymentScreen, which the first commit holds nowhere; this shows the same
 * view model's state: the order, its promo code, the pay buttons and how the payment ended.
 */

/** The content PaymentActivity sets. */
fun checkoutContent(activity: PaymentActivity): @Composable () -> Unit = {
    CheckoutScreen(activity.viewModel())
}

@Composable
fun CheckoutScreen(viewModel: CheckoutViewModel) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // Resolves a localized string with this screen's context; null shows as empty text.
    fun text(value: LocalizedString?): String = when (value) {
        is LocalizedString.Raw -> value.text
        is LocalizedString.Resource -> context.getString(value.id, *value.args)
        null -> ""
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (state.isLoading) {
            CircularProgressIndicator()
            // While loading only the spinner shows; nothing else of the state is drawn.
            return@Column
        }
        val model = state.model
        if (model != null) {
            Text(model.skuName)
            // Code then plain total, e.g. "AUD 50.00"; toPlainString avoids exponent notation.
            Text(model.priceCurrency.currencyCode + " " + model.totalPrice.toPlainString())
            // The promo code goes to the view model, which re-prices the draft order with it (the
            // new total above) or shows why it was refused (the error below).
            var promoCode by rememberSaveable { mutableStateOf("") }
            // rememberSaveable keeps the typed code across configuration changes; nothing is sent
            // until Apply is tapped.
            OutlinedTextField(
                value = promoCode,
                onValueChange = { promoCode = it },
                label = { Text(context.getString(R.string.add_promo_code)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().testTag("checkout_promo_code"),
            )
            // Off for an empty code and while a promo request loads, so one code is not sent twice
            // at once.
            Button(
                onClick = { viewModel.sendEvent(ApplyPromoEvent(promoCode)) },
                enabled = promoCode.isNotEmpty() && state.promoLoading != LoadStatus.LOADING,
                modifier = Modifier.testTag("checkout_apply_promo"),
            ) {
                Text(context.getString(R.string.btn_apply))
            }
        }
        state.error?.let { Text(text(it)) }
        // One button per payment type offered; none offered, no buttons.
        for (choice in state.availablePaymentTypes) {
            // The choice goes first so the payment request follows the selected method.
            Button(onClick = {
                viewModel.sendEvent(PaymentButtonState(choice))
                viewModel.sendEvent(RequestPayment)
            }) {
                // PayPal gets "pay with PayPal"; every other type shares the continue label.
                Text(
                    if (choice == PaymentChoice.PAYPAL) context.getString(R.string.classic_android_buying_flow_checkout_flow_payment_pay_with) + " PayPal"
                    else context.getString(R.string.classic_android_buying_flow_checkout_flow_payment_continue_to_pay)
                )
            }
        }
        // Failed and pending payments show their message; other results show nothing.
        when (val result = state.checkoutResult) {
            is CheckoutResult.FailedState -> Text(text(result.error))
            is CheckoutResult.PendingState -> Text(text(result.message))
            else -> {}
        }
    }
}
