/*
 * Coroutine step that turns one fetched ApiResult into state for MyOrdersListViewModel. An
 * ApiError emits a RegionContactInfoEvent carrying the error body and the repository's region
 * contact info. An ApiSuccess with no non-failed orders emits OrdersEmptyEvent and launches
 * follow-up work on the io dispatcher. An ApiSuccess with orders launches OrdersLoadedLambda on
 * the main dispatcher. Any other result type aborts the flow.
 */
package app.sdk;

import com.peltenor.settingsflow.myorders.ui.OrderHistoryUiModel;
import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;

import java.util.Collection;

public final class OrderLoadLambda extends SuspendBlock implements SuspendFunction2 {
    public final ApiResult $result;
    public final MyOrdersListViewModel this$0;

    public OrderLoadLambda(ApiResult result, MyOrdersListViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$result = result;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new OrderLoadLambda(this.$result, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the given continuation, so each call runs its
        // own copy. Whatever invokeSuspend returns is discarded and Unit is returned.
        OrderLoadLambda orderLoadLambda = (OrderLoadLambda) create((WorkScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        orderLoadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any state is emitted.
        ResultChecks.throwOnFailure(obj);
        if (this.$result instanceof ApiError) {
            StateStream stateFlow = this.this$0.stateFlow;
            ErrorBody errorBody = (ErrorBody) ((ApiError) this.$result).body;
            RegionContactInfoEvent contactEvent = new RegionContactInfoEvent(errorBody, this.this$0.regionRepository.getRegionContactInfo());
            stateFlow.getClass();
            stateFlow.emit(null, contactEvent);
        }
        // The error branch above does not return. The else-if below excludes ApiError, so an error
        // falls through without reaching the throw.
        ApiResult result = this.$result;
        if (result instanceof ApiSuccess) {
            OrderHistoryUiModel history = (OrderHistoryUiModel) ((ApiSuccess) result).value;
            MyOrdersListViewModel viewModel = this.this$0;
            viewModel.getClass();
            Collection<OrderItemUiModel> nonFailedOrders = (Collection) history.getNonFailedOrders();
            CoroutinesDispatcherProvider dispatchers = viewModel.dispatchers;
            // A null list and an empty list both count as having no orders.
            if (nonFailedOrders == null || nonFailedOrders.isEmpty()) {
                OrdersEmptyEvent emptyEvent = OrdersEmptyEvent.INSTANCE;
                StateStream stateFlow = viewModel.stateFlow;
                stateFlow.getClass();
                stateFlow.emit(null, emptyEvent);
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(viewModel), dispatchers.io, null, new OrdersEmptyLambda(viewModel, null), 2);
            } else {
                ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(viewModel), dispatchers.main, null, new OrdersLoadedLambda(viewModel, history, null), 2);
            }
        } else if (!(result instanceof ApiError)) {
            // Reached only when the result is neither ApiSuccess nor ApiError.
            throw new AbortFlowException();
        }
        return UnitValue.INSTANCE;
    }
}
