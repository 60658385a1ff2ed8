/*
 * UI action requesting navigation to the page of one order. It holds the OrderItemUiModel, puts it
 * through a not-null check, and compares, hashes and prints by that order alone.
 */
package app.sdk;

import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;

public final class GoToViewOrderPage extends UiAction {
    public final OrderItemUiModel order;

    public GoToViewOrderPage(OrderItemUiModel order) {
        Intrinsics.checkNotNullParameter(order, "order");
        this.order = order;
    }

    @Override
    public final String toString() {
        OrderItemUiModel orderItemUiModel = this.order;
        return "GoToViewOrderPage(order=" + orderItemUiModel + ')';
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true; otherwise only another GoToViewOrderPage with
        // an equal order matches.
        if (this != obj) {
            if (!(obj instanceof GoToViewOrderPage)) {
                return false;
            }
            GoToViewOrderPage goToViewOrderPage = (GoToViewOrderPage) obj;
            if (!Intrinsics.areEqual(this.order, goToViewOrderPage.order)) {
                return false;
            }
        }
        return true;
    }
}
