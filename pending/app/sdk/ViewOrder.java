/*
 * Screen state for one order: the order model, an optional resending state and a pull-to-refresh
 * flag. It has value equality and a copy helper that can keep selected fields from an existing
 * instance.
 */
package app.sdk;

import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;
import com.peltenor.settingsflow.myorders.ui.ResendingState;

public final class ViewOrder extends AbstractPlaceholder2 {
    public final OrderItemUiModel order;
    public final ResendingState resendingState;
    public final boolean showPullToRefresh;

    public ViewOrder(OrderItemUiModel orderItemUiModel, ResendingState resendingState, boolean showPullToRefresh) {
        super();
        hH0.y(orderItemUiModel, "order");
        this.order = orderItemUiModel;
        this.resendingState = resendingState;
        this.showPullToRefresh = showPullToRefresh;
    }

    /**
     * Each set bit in mask keeps that field from viewOrder instead of the passed argument: 1 for
     * order, 2 for resending state, 4 for the flag. Mask 5 keeps the order and the flag and takes
     * only the new resending state.
     */
    public static ViewOrder copy(ViewOrder viewOrder, OrderItemUiModel orderItemUiModel, ResendingState resendingState, boolean showPullToRefresh, int mask) {
        if ((mask & 1) != 0) {
            orderItemUiModel = viewOrder.order;
        }
        if ((mask & 2) != 0) {
            resendingState = viewOrder.resendingState;
        }
        if ((mask & 4) != 0) {
            showPullToRefresh = viewOrder.showPullToRefresh;
        }
        hH0.y(orderItemUiModel, "order");
        return new ViewOrder(orderItemUiModel, resendingState, showPullToRefresh);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewOrder)) {
            return false;
        }
        ViewOrder other = (ViewOrder) obj;
        if (!hH0.n(this.order, other.order)) {
            return false;
        }
        return hH0.n(this.resendingState, other.resendingState) && this.showPullToRefresh == other.showPullToRefresh;
    }

    @Override
    public final int hashCode() {
        // order is hashed without a null guard, while a null resendingState counts as 0; the
        // result is (h(order)*31 + h(state))*31 + the flag's hash.
        int hash = this.order.hashCode() * 31;
        ResendingState resendingState = this.resendingState;
        return Boolean.hashCode(this.showPullToRefresh) + ((hash + (resendingState == null ? 0 : resendingState.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return y3.v(new StringBuilder("ViewOrder(order=").append(this.order).append(", resendingState=")
                .append(this.resendingState).append(", showPullToRefresh="), this.showPullToRefresh, ")");
    }
}
