package app.sdk

import android.content.Intent
import au.com.peltenor.ui.guestCheckout.GuestCheckoutResultSuccessfulActivity
import com.peltenor.flowdata.payment.model.CheckoutOrder
import com.peltenor.peltenor.PeltenorApplication
import com.peltenor.peltenor.ui.buyingflow.CheckoutAction
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity
import com.peltenor.peltenor.ui.payment.PaymentResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PaymentActivity's effect collector (runs in its lifecycle scope): once the checkout has a result,
 * the payment result screen opens with it (a failed or pending payment leads back here from there);
 * the order's outcome (TrackPayment, CompleteOrder) goes to the app's tracker.
 */
class PaymentStateCollector(
    private val activity: PaymentActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model is read once, before collecting, so every effect is matched against the
        // same instance.
        val viewModel = activity.viewModel()
        viewModel.effectFlow.collect { effect ->
            if (effect === CheckoutFailureResult) {
                val state = viewModel.state.value
                // With no checkout result in the state yet, the effect opens nothing and is
                // dropped.
                val result = resultOf(state.checkoutResult) ?: return@collect
                // A guest who paid gets the guest success screen, where the guest can sign up.
                val guest = activity.intent.getParcelableExtra<CheckoutOrder>("extra_checkout_order")?.guestDetails
                // Only a paid guest order goes to the guest screen. A failed or pending guest
                // payment falls through to the normal result screen.
                if (guest != null && result.isPaid) {
                    // Any paid result other than PURCHASED, meaning a sent or scheduled gift, is
                    // passed as gifted.
                    activity.startActivity(
                        Intent(activity, GuestCheckoutResultSuccessfulActivity::class.java)
                            .putExtra("INTENT_EXTRA_GUEST_INFO", guest)
                            .putExtra("INTENT_EXTRA_ORDER_NUMBER", viewModel.currentDraftOrder?.orderNumber)
                            .putExtra("INTENT_EXTRA_IS_GIFTED", result != PaymentResult.PURCHASED)
                    )
                    // Returns here so the normal result screen does not open as well.
                    return@collect
                }
                // The order number is null when there is no current draft order.
                activity.startActivity(
                    Intent(activity, PaymentResultActivity::class.java)
                        .putExtra("INTENT_EXTRA_RESULT", result)
                        .putExtra("INTENT_EXTRA_ORDER_NUMBER", viewModel.currentDraftOrder?.orderNumber)
                )
            } else if (effect is TrackPayment) {
                // A failed or pending payment: the app's tracker reports the order as failed.
                PeltenorApplication.from(activity).defaultTracker?.track(TrackOrderFailed(effect.data))
            } else if (effect is CheckoutAction.CompleteOrder) {
                // Nothing is tracked when defaultTracker is null. Any payment method other than
                // "paypal" is tracked as a credit card.
                PeltenorApplication.from(activity).defaultTracker?.track(
                    TrackOrderCompletion(
                        OrderCompletionTrackingData(
                            effect.productUid, effect.currencyCode, effect.totalPrice, effect.orderNumber, effect.buyingFor,
                            if (effect.paymentMethod == "paypal") TrackedPaymentMethod.PAYPAL else TrackedPaymentMethod.CREDIT_CARD,
                            effect.appliedPromoCode,
                        )
                    )
                )
            }
        }
    }

    companion object {
        /** The result screen's outcome for the checkout's result. */
        @JvmStatic
        fun resultOf(result: CheckoutResult?): PaymentResult? = when (result) {
            is CheckoutResult.FailedState -> PaymentResult.FAILED
            is CheckoutResult.PendingState -> PaymentResult.PENDING
            // The when has no else, so a new CheckoutResult case will not compile until it is
            // mapped here.
            CheckoutResult.CompletedDefault -> PaymentResult.PURCHASED
            CheckoutResult.CompletedImmediateGift -> PaymentResult.GIFT_SENT
            CheckoutResult.CompletedScheduledGift -> PaymentResult.GIFT_SCHEDULED
            null -> null
        }
    }
}
