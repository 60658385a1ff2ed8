/*
 * Runs one of several fixed actions against a swap fragment's view model and returns Unit, so it
 * can serve as a no-argument callback. The kind given at construction picks the action: 0, 2 and 5
 * open swapped orders, 1 and 4 reset the selection, 3 resets and then reselects the current SKU, 6
 * sends a close event, and any other value sends a back event.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.SKU;

public final class ActionDispatcher4 implements Function0 {
    public final int kind;
    public final SwapFragment fragment;

    public ActionDispatcher4(SwapFragment swapFragment, int i) {
        this.kind = i;
        this.fragment = swapFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SwapViewModel q = this.fragment.getViewModel();
                q.openSwappedOrders();
                return Unit.INSTANCE;
            case 1:
                SwapViewModel q2 = this.fragment.getViewModel();
                q2.resetSelection();
                return Unit.INSTANCE;
            case 2:
                SwapViewModel q3 = this.fragment.getViewModel();
                q3.openSwappedOrders();
                return Unit.INSTANCE;
            case 3:
                SwapViewModel q4 = this.fragment.getViewModel();
                q4.resetSelection();
                // Reads selectedSku after resetSelection has run. When it is non-null, the SKU is
                // passed back to selectSku so the same SKU is selected again; when it is null,
                // nothing is reselected.
                SKU sku = (SKU) q4.selectedSku.getValue();
                if (sku != null) {
                    q4.selectSku(sku);
                }
                return Unit.INSTANCE;
            case 4:
                SwapViewModel q5 = this.fragment.getViewModel();
                q5.resetSelection();
                return Unit.INSTANCE;
            case 5:
                SwapViewModel q6 = this.fragment.getViewModel();
                q6.openSwappedOrders();
                return Unit.INSTANCE;
            case 6:
                this.fragment.getViewModel().handleEvent(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().handleEvent(BackEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
