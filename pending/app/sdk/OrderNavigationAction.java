/*
 * Navigation callback whose kind picks one of three actions. 0 configures a navigate call to pop
 * up to the current node, and 1 stores a boolean result on the previous screen and pops back. Any
 * other value opens the order-history route for an order. Every branch returns bb2.a.
 */
package app.sdk;

import com.peltenor.settingsflow.myorders.ui.OrderItemUiModel;

import kotlin.jvm.functions.Function1;

public final class OrderNavigationAction implements Function1 {
    // selects which navigation action this instance performs
    public final int kind;
    public final NavigationController navigator;

    public OrderNavigationAction(NavigationController navigationController, int kind) {
        this.kind = kind;
        this.navigator = navigationController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavigateOptions options = (NavigateOptions) obj;
                hH0.y(options, "$this$navigate");
                int id = this.navigator.getCurrentNode().id;
                // The current node's id is read when this lambda runs, so the pop target is
                // whatever node is current at that moment.
                options.popUpTo(new NavLambda(13), id);
                break;
            case 1:
                ((Boolean) obj).booleanValue();
                NavigationController navigationController = this.navigator;
                BackStackEntry entry = navigationController.getPreviousEntry();
                // The result is written under SHOULD_REFRESH only if a previous entry with saved
                // state exists; the pop happens either way.
                if (entry != null) {
                    SavedStateStore savedState = entry.getSavedState();
                    if (savedState != null) {
                        savedState.set(obj, "SHOULD_REFRESH");
                    }
                }
                navigationController.popBack();
                break;
            default:
                OrderItemUiModel orderItemUiModel = (OrderItemUiModel) obj;
                hH0.y(orderItemUiModel, "order");
                String uid = orderItemUiModel.getUid();
                String giftUid = orderItemUiModel.getGiftUid();
                // A null gift uid becomes an empty parameter: uid A1 with no gift gives
                // order_history?order_id=A1&order_gift_uid=.
                String route = Bits.concat("order_history?order_id=", uid, "&order_gift_uid=", giftUid == null ? "" : giftUid);
                NavigationController.navigateTo(this.navigator, route, null, 6);
                break;
        }
        return bb2.a;
    }
}
