/*
 * Coroutine block that applies the outcome of a resend request to the order view model. It first
 * cancels any earlier resend job. An error maps to a queued or fallback notification, and a
 * success maps to a refreshed order model plus a notification chosen by resend type and, for
 * failed cards, by gift delivery status. create copies the captured values into a fresh instance
 * for each new continuation, and invoke runs that copy straight through, since the body has no
 * suspension points.
 */
package app.sdk;

import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus;
import com.peltenor.flowdata.settings.myorder.order.model.OrderDto;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModelKt;
import com.peltenor.settingsflow.myorders.ui.ResendingNotification;
import com.peltenor.settingsflow.myorders.ui.ResendingState;
import com.peltenor.settingsflow.myorders.ui.ResendingType;

public final class ResendOrderContinuation extends SuspendBlock implements TwoArgFunction {
    /**
     * Receives the state updates and owns the resend job that is cancelled first.
     */
    public final ViewOrderViewModel orderController;
    public final ApiResult resendResult;
    public final ResendingType resendType;

    public ResendOrderContinuation(ResendingType resendingType, Continuation2 continuation2, ApiResult apiResult, ViewOrderViewModel orderController) {
        super(2, continuation2);
        this.orderController = orderController;
        this.resendResult = apiResult;
        this.resendType = resendingType;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ApiResult value = this.resendResult;
        return new ResendOrderContinuation(this.resendType, continuation2, value, this.orderController);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for each call, so state on this block is never reused between
        // runs.
        ResendOrderContinuation continuation = (ResendOrderContinuation) this.create((ScopeHandle) obj, (Continuation2) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in is a failure result, its exception is rethrown before any state
        // is touched.
        ResultChecks.throwOnFailure(obj);
        ViewOrderViewModel orderController = this.orderController;
        JobHandle resendJob = orderController.resendJob;
        // Any earlier resend job is cancelled before the new result is applied.
        if (resendJob != null) {
            resendJob.cancel(null);
        }
        ApiResult apiResult = this.resendResult;
        boolean isError = apiResult instanceof ApiError;
        ResendingType resendType = this.resendType;
        if (isError) {
            // Only the queued-order error yields the on-queue notification; every other error
            // falls back to the generic error notification.
            if (CoreHelpers.areEqual((ApiErrorKind) ((ApiError) apiResult).error, OrderQueuedError.INSTANCE)) {
                ViewOrderViewModel.updateStateDefault(orderController, new ResendingState.Notification(resendType, false,
                        ResendingNotification.RESENDING_ORDER_ON_QUEUE, 2, null), null, 2);
            } else {
                ViewOrderViewModel.updateStateDefault(orderController, new ResendingState.Notification(resendType, false,
                        ResendingNotification.RESENDING_ORDER_FALLBACK_ERROR, 2, null), null, 2);
            }
        } else {
            // Results that are neither ApiError nor ApiSuccess are rejected with
            // UnexpectedBranchException.
            if (!(apiResult instanceof ApiSuccess)) {
                throw new UnexpectedBranchException();
            }
            // The order returned in the success result is converted once and used by both resend
            // types.
            OrderItemUiModel asUiModel = OrderItemUiModelKt.toUiModel((OrderDto) ((ApiSuccess) apiResult).data);
            switch (resendType) {
                // A plain card resend always reports success along with the new order model.
                case RESEND_CARD:
                    orderController.updateState(new ResendingState.Notification(resendType, false,
                            ResendingNotification.RESENDING_ORDER_SUCCESS, 2, null), asUiModel);
                    break;
                case RESEND_FAILED_CARD: {
                    GiftDeliveryStatus giftDeliveryStatus = asUiModel.getGiftDeliveryStatus();
                    int statusIndex;
                    // A null status maps to -1, which falls through to the last branch below.
                    if (giftDeliveryStatus == null) {
                        statusIndex = -1;
                    } else {
                        statusIndex = ResendSwitchMaps.$SwitchMap$com$peltenor$flowdata$settings$myorder$order$model$GiftDeliveryStatus[giftDeliveryStatus.ordinal()];
                    }
                    // Index 1 reports a failed resend and index 2 a successful one. Any other
                    // index, including -1, calls updateStateDefault with no notification and only
                    // the new order model.
                    if (statusIndex != 1) {
                        if (statusIndex != 2) {
                            ViewOrderViewModel.updateStateDefault(orderController, null, asUiModel, 1);
                            break;
                        }
                        orderController.updateState(new ResendingState.Notification(resendType, false,
                                ResendingNotification.RESENDING_ORDER_SUCCESS, 2, null), asUiModel);
                        break;
                    }
                    orderController.updateState(new ResendingState.Notification(resendType, false,
                            ResendingNotification.RESENDING_ORDER_FAILED, 2, null), asUiModel);
                    break;
                }
                // Resend types other than the two handled above throw UnexpectedBranchException.
                default:
                    throw new UnexpectedBranchException();
            }
        }
        return UnitResult.INSTANCE;
    }
}
