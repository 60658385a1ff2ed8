/*
 * Routes a two-argument callback to one of four behaviours fixed at construction, with kind
 * deciding how primary, secondary and the two invoke arguments are cast. Gif and option selections
 * wrap the arguments into an event and pass it to the Function1 held in primary. Failed-gift
 * resends dispatch a ResendGift to the view model in secondary. Payment actions drive the
 * navigation controller in primary and the PaymentActivity in secondary. Each branch returns
 * UnitValue.INSTANCE, and pairing a kind with arguments of other types can fail with a
 * ClassCastException at the casts.
 */
package app.sdk;

import android.os.Bundle;

import com.peltenor.flowdata.payment.braintree.PayPalManager;
import com.peltenor.flowdata.settings.myorder.order.model.GiftFailedDelivery;
import com.peltenor.peltenor.ui.browser.MainActivity;
import com.peltenor.peltenor.ui.buyingflow.PaymentActivity;
import com.peltenor.settingsflow.myorders.ui.FailedGiftReason;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;
import com.peltenor.settingsflow.myorders.ui.RecipientDetailsKt;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Two-argument callback whose behaviour is chosen by {@code kind}: 0 forwards a gif selection,
 * 1 resends a failed gift, 2 handles payment screen actions, anything else forwards an option selection.
 */
public final class OrderEventHandler implements BiCallback {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and any other value, negative
     * ones included, takes the option-selection path.
     */
    public final int kind;
    /**
     * Per-kind target: a Function1 for kind 0 and the default case, an OrderItemState for 1, and a
     * NavigationController for 2.
     */
    public final Object primary;
    /**
     * Per-kind context: the extra gif string for 0, the ViewOrderViewModel for 1, the
     * PaymentActivity for 2, and the OptionsState otherwise.
     */
    public final Object secondary;

    public OrderEventHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.kind) {
            case 0:
                {
                    String gifId = (String) first;
                    String gifUrl = (String) second;
                    NullChecks.checkParameter(gifId, "gifId");
                    NullChecks.checkParameter(gifUrl, "gifUrl");
                    String extra = (String) secondary;
                    // The event carries the gif id and URL from the call plus the extra string
                    // held in secondary; only the two call arguments are null-checked first.
                    GifItemClicked gifItemClicked = new GifItemClicked(gifId, gifUrl, extra);
                    ((Function1) primary).invoke(gifItemClicked);
                    return unit;
                }
            case 1:
                {
                    String giftId = (String) first;
                    String giftExpDate = (String) second;
                    int entryKey = OrderDetailsScreen.ENTRY_KEY;
                    OrderItemState state = (OrderItemState) primary;
                    // A failure reason is computed only when the item has failed-delivery data;
                    // without it reason stays null and no resend happens.
                    List<GiftFailedDelivery> failedDelivery = state.item.getFailedDelivery();
                    OrderItemUiModel item = state.item;
                    FailedGiftReason reason;
                    if (failedDelivery != null) {
                        reason = RecipientDetailsKt.failedGiftReason(item);
                    } else {
                        reason = null;
                    }
                    int reasonIndex;
                    if (reason == null) {
                        reasonIndex = -1;
                    } else {
                        // The reason's ordinal is looked up in the ResendGiftWhenMappings table to
                        // get a branch index; a null reason gives -1, which matches none of the
                        // branches below.
                        reasonIndex = ResendGiftWhenMappings.$SwitchMap$com$peltenor$settingsflow$myorders$ui$FailedGiftReason[reason.ordinal()];
                    }
                    ViewOrderViewModel viewModel = (ViewOrderViewModel) secondary;
                    // Index 1 resends with both gift id and expiry date, 2 with the id only, and 3
                    // with the expiry date only; any other index dispatches nothing. For example,
                    // index 2 yields ResendGift(url, giftId, null).
                    if (reasonIndex != 1) {
                        if (reasonIndex != 2) {
                            if (reasonIndex == 3) {
                                String resendGiftUrl = item.getResendGiftUrl();
                                // Each branch dispatches only when the item has a resend URL, so a
                                // missing URL ignores the request.
                                if (resendGiftUrl != null) {
                                    viewModel.dispatch(new ResendGift(resendGiftUrl, null, giftExpDate));
                                }
                            }
                        } else {
                            String resendGiftUrl = item.getResendGiftUrl();
                            if (resendGiftUrl != null) {
                                viewModel.dispatch(new ResendGift(resendGiftUrl, giftId, null));
                            }
                        }
                    } else {
                        String resendGiftUrl = item.getResendGiftUrl();
                        if (resendGiftUrl != null) {
                            viewModel.dispatch(new ResendGift(resendGiftUrl, giftId, giftExpDate));
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    TrackingBase action = (TrackingBase) first;
                    Map map = (Map) second;
                    // Singleton actions are matched by equality and data-carrying actions by
                    // instanceof; the first match in this chain runs, and an action matching none
                    // does nothing.
                    boolean isBack = NullChecks.areEqual(action, BackPressed.INSTANCE);
                    NavigationController navController = (NavigationController) primary;
                    PaymentActivity activity = (PaymentActivity) secondary;
                    if (isBack) {
                        // When the navigation stack has nothing left to pop, the activity
                        // finishes, so back leaves the screen once no earlier destination remains.
                        if (!navController.popBackStack()) {
                            activity.finish();
                        }
                    } else if (NullChecks.areEqual(action, OpenPromoCode.INSTANCE)) {
                        NullChecks.checkParameter(navController, "<this>");
                        NavigationController.navigate(navController, "AddPromoCode", null, 6);
                    } else if (action instanceof StartPayPal) {
                        DeferredInstance payPalManagerRef = activity.payPalManager;
                        // The activity's managers live in DeferredInstance fields; a field still
                        // null makes throwUninitialized throw before any get is attempted.
                        if (payPalManagerRef == null) {
                            NullChecks.throwUninitialized("payPalManager");
                            throw null;
                        }
                        PayPalManager manager = (PayPalManager) payPalManagerRef.get();
                        // Wrapping the activity in a WeakReference lets it be garbage-collected
                        // even while the manager still holds the reference.
                        WeakReference reference = new WeakReference<>(activity);
                        StartPayPal payPal = (StartPayPal) action;
                        // The authorization and payment request come directly from the action.
                        manager.startCheckout(reference, payPal.authorization, payPal.paymentRequest);
                    } else if (NullChecks.areEqual(action, ShowPaymentResult.INSTANCE)) {
                        NullChecks.checkParameter(navController, "<this>");
                        NavigationController.navigate(navController, "PaymentResultScreen", NavOptionsFactory.create(new NavConfigAction(12)), 4);
                    } else if (NullChecks.areEqual(action, OpenHome.INSTANCE)) {
                        activity.startActivity(MainActivity.newIntent(activity));
                    } else if (NullChecks.areEqual(action, OpenPurchased.INSTANCE)) {
                        // Unlike OpenHome, this starts the main activity with SyncMode.PURCHASED
                        // as its mode.
                        activity.startActivity(MainActivity.newIntentWithMode(activity, SyncMode.PURCHASED));
                    } else if (action instanceof ShowOrderDetails) {
                        OrderDetailsBottomSheet orderDetailsBottomSheet = new OrderDetailsBottomSheet();
                        Bundle bundle = new Bundle();
                        ShowOrderDetails details = (ShowOrderDetails) action;
                        // Recipient name and order number reach the bottom sheet as fragment
                        // arguments under these two keys.
                        bundle.putString("recipientName", details.recipientName);
                        bundle.putString("orderNumber", details.orderNumber);
                        orderDetailsBottomSheet.setArguments(bundle);
                        // The sheet's own tag is used as the tag in the fragment manager.
                        orderDetailsBottomSheet.show(activity.getSupportFragmentManager(), orderDetailsBottomSheet.getTag());
                    } else if (NullChecks.areEqual(action, CollectFraudData.INSTANCE)) {
                        DeferredInstance fraudManagerRef = activity.fraudManager;
                        if (fraudManagerRef == null) {
                            NullChecks.throwUninitialized("fraudManager");
                            throw null;
                        }
                        WalletSessionController walletSessionController = (WalletSessionController) (EventTracker) fraudManagerRef.get();
                        // Fraud data is collected only while the controller is enabled; otherwise
                        // this action has no effect.
                        if (walletSessionController.enabled) {
                            UpdateFraudData updateFraudData = new UpdateFraudData();
                            updateFraudData.value = null;
                            FraudContext[] contexts = FraudContext.$VALUES;
                            // The value is set to "transaction" before the update is handed to the
                            // coroutine, so the coroutine receives it already filled.
                            updateFraudData.value = "transaction";
                            CoroutineLauncher.launch(walletSessionController, null, null, new UpdateOptionsCoroutine(updateFraudData, walletSessionController, null), 3);
                        }
                    } else if (action instanceof OrderCompleted) {
                        DeferredInstance analyticsRef = activity.peltenorAnalytics;
                        if (analyticsRef == null) {
                            NullChecks.throwUninitialized("peltenorAnalytics");
                            throw null;
                        }
                        AnalyticsService analytics = (AnalyticsService) analyticsRef.get();
                        OrderCompletionTrackingData trackingData = ((OrderCompleted) action).trackingData;
                        String orderId = trackingData.orderId;
                        DeferredInstance sessionRef = activity.peltenorSession;
                        if (sessionRef == null) {
                            NullChecks.throwUninitialized("peltenorSession");
                            throw null;
                        }
                        String instanceId = ((AnalyticsTracker) (SessionProvider) sessionRef.get()).getPurchaseInstanceId();
                        // checkExpression is applied to the session's purchase instance id before
                        // the id enters the event properties.
                        NullChecks.checkExpression(instanceId, "getPurchaseInstanceId(...)");
                        Object companion = OrderCompletedEventProps.Companion;
                        CartSummary cart = trackingData.cart;
                        PaymentMethod2 paymentMethod = trackingData.paymentMethod;
                        String currency = trackingData.currency;
                        String paymentType = trackingData.paymentType;
                        String promoCode = trackingData.promoCode;
                        double total = trackingData.total;
                        EventProps props = new OrderCompletedEventProps(orderId, currency, paymentType, total, promoCode, cart, paymentMethod, instanceId);
                        AnalyticsServiceImpl service = (AnalyticsServiceImpl) analytics;
                        service.getClass();
                        TrackedEvent typeBeforeProps = TrackedEvent.ORDER_FAILED;
                        TrackedEvent typeBeforePropsAgain = TrackedEvent.ORDER_FAILED;
                        kotlinx.serialization.json.c propsJson = props.toJsonObject();
                        kotlinx.serialization.json.c sessionJson = service.session.toJsonObject();
                        JsonMapBuilder builder = new JsonMapBuilder();
                        // Event properties go into the builder first and session properties
                        // second, so one merged JSON object carries both sets with the logged
                        // event.
                        JsonMerge.putAll(builder, propsJson);
                        JsonMerge.putAll(builder, sessionJson);
                        kotlinx.serialization.json.c merged = builder.build();
                        TrackedEvent typeAfterMerge = TrackedEvent.ORDER_FAILED;
                        TrackedEvent typeAfterMergeAgain = TrackedEvent.ORDER_FAILED;
                        service.client.logEvent("Order Completed", merged, 3);
                    } else if (action instanceof OrderFailed) {
                        DeferredInstance analyticsRef = activity.peltenorAnalytics;
                        if (analyticsRef == null) {
                            NullChecks.throwUninitialized("peltenorAnalytics");
                            throw null;
                        }
                        AnalyticsService analytics = (AnalyticsService) analyticsRef.get();
                        TrackingData trackingData = ((OrderFailed) action).trackingData;
                        PaymentMethod2 paymentMethod = trackingData.paymentMethod;
                        DeferredInstance sessionRef = activity.peltenorSession;
                        if (sessionRef == null) {
                            NullChecks.throwUninitialized("peltenorSession");
                            throw null;
                        }
                        String instanceId = ((AnalyticsTracker) (SessionProvider) sessionRef.get()).getPurchaseInstanceId();
                        NullChecks.checkExpression(instanceId, "getPurchaseInstanceId(...)");
                        Object companion = OrderFailedEventProps.Companion;
                        String failureReason = trackingData.failureReason;
                        // The failure event carries only payment method, instance id and failure
                        // reason, far fewer fields than the completion event, but goes through the
                        // same merge steps.
                        EventProps props = new OrderFailedEventProps(paymentMethod, instanceId, failureReason);
                        AnalyticsServiceImpl service = (AnalyticsServiceImpl) analytics;
                        service.getClass();
                        TrackedEvent typeBeforeProps = TrackedEvent.ORDER_FAILED;
                        TrackedEvent typeBeforePropsAgain = TrackedEvent.ORDER_FAILED;
                        kotlinx.serialization.json.c propsJson = props.toJsonObject();
                        kotlinx.serialization.json.c sessionJson = service.session.toJsonObject();
                        JsonMapBuilder builder = new JsonMapBuilder();
                        JsonMerge.putAll(builder, propsJson);
                        JsonMerge.putAll(builder, sessionJson);
                        kotlinx.serialization.json.c merged = builder.build();
                        TrackedEvent typeAfterMerge = TrackedEvent.ORDER_FAILED;
                        TrackedEvent typeAfterMergeAgain = TrackedEvent.ORDER_FAILED;
                        service.client.logEvent("Order Failed", merged, typeAfterMergeAgain.flags);
                    } else if (NullChecks.areEqual(action, OpenCheckoutHome.INSTANCE)) {
                        NullChecks.checkParameter(navController, "<this>");
                        // Navigates to the checkout home route, with its options built from an
                        // OrderNavigationAction that holds this same controller.
                        NavigationController.navigate(navController, "CheckoutHome", NavOptionsFactory.create(new OrderNavigationAction(navController, 0)), 4);
                    }
                    return unit;
                }
            default:
                {
                    // first is the position of the chosen option in the OptionsState items, so it
                    // must lie within that list; for example 2 picks the third item. The string in
                    // second is only null-checked.
                    int intValue = (Integer) first;
                    NullChecks.checkParameter((String) second, "<unused var>");
                    OptionItem item = (OptionItem) ((OptionsState) secondary).items.get(intValue);
                    OptionSelected selected = new OptionSelected(item);
                    ((Function1) primary).invoke(selected);
                    return unit;
                }
        }
    }
}
