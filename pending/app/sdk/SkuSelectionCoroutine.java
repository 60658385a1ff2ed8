/*
 * Coroutine block that selects a SKU in MyOrdersListViewModel. invoke builds a fresh copy bound to
 * the given continuation and runs its body straight through. The body finds the first SKU in the
 * view model's inventory whose uid equals args.skuUid and dispatches a SkuSelected for it. A null
 * inventory, null SKU list or lack of a match dispatches nothing. The body never suspends and
 * always finishes with Unit.
 */
package app.sdk;

import com.peltenor.flowcore.common.model.Inventory;
import com.peltenor.flowcore.common.model.SKU;

import java.util.Iterator;

public final class SkuSelectionCoroutine
extends SuspendBlock
implements Invokable2 {
    public final MyOrdersListViewModel viewModel;
    public final SkuSelectionArgs args;

    public SkuSelectionCoroutine(MyOrdersListViewModel viewModel, SkuSelectionArgs args, ContinuationRef continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.args = args;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        return new SkuSelectionCoroutine(this.viewModel, this.args, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create makes a new instance each time, so the captured view model and args are shared
        // while the continuation is per run.
        SkuSelectionCoroutine coroutine = (SkuSelectionCoroutine) this.create((ScopeHandle) scope, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed result passed in is thrown here before any lookup.
        ResultSupport.throwIfFailure(result);
        MyOrdersListViewModel viewModel = this.viewModel;
        Inventory inventory = viewModel.inventory;
        if (inventory != null) {
            Iterable skus = inventory.skus;
            if (skus != null) {
                // Find the SKU whose uid matches the selected one
                Iterator iterator = skus.iterator();
                Object candidate;
                // candidate ends as null when the iterator runs out without a uid match.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Checks.areEqual(((SKU) candidate).uid, this.args.skuUid));
                SKU sku = (SKU) candidate;
                if (sku != null) {
                    MyOrdersListViewModel.dispatch(viewModel, new SkuSelected(sku));
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
