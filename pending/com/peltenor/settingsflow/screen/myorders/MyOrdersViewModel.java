/*
 * Holds order-history screen state. A state source starts at MyOrdersIdleState and is read through
 * uiStateFlow, and commandFlow is built from commandChannel. Construction builds four sort
 * options, takes selectedSort from them with ee1.E0, wires refreshSignal to RefreshOrdersBlock,
 * and then loads orders using the selected key. Each load first publishes a loaded state that has
 * the sort options but no orders, then starts LoadOrdersBlock on dispatchers.io. Actions and state
 * updates are handed to ifb.S0 as blocks built around this view model.
 */
package com.peltenor.settingsflow.screen.myorders;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowcore.common.model.Inventory;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRepository;
import com.peltenor.settingsflow.myorders.ui.OrderHistoryUiModel;

import java.util.List;

import mdi.sdk.DispatcherProvider;
import mdi.sdk.FeatureManager;
import mdi.sdk.LoadOrdersBlock;
import mdi.sdk.MyOrdersAction;
import mdi.sdk.MyOrdersActionBlock;
import mdi.sdk.MyOrdersIdleState;
import mdi.sdk.MyOrdersLoadedState;
import mdi.sdk.MyOrdersStateUpdate;
import mdi.sdk.MyOrdersStateUpdateBlock;
import mdi.sdk.RefreshOrdersBlock;
import mdi.sdk.SortOption;
import mdi.sdk.ee1;
import mdi.sdk.fd0;
import mdi.sdk.h79;
import mdi.sdk.ht2;
import mdi.sdk.ifb;
import mdi.sdk.kbb;
import mdi.sdk.ncb;
import mdi.sdk.po9;
import mdi.sdk.sq0;
import mdi.sdk.tsa;
import mdi.sdk.u38;
import mdi.sdk.u51;
import mdi.sdk.uaa;
import mdi.sdk.uy3;

public final class MyOrdersViewModel extends fd0 {

    public Inventory inventory;
    public final MyOrdersRepository myOrdersRepository;
    public final RemoteConfigDataSource remoteConfigDataSource;

    public final FeatureManager featureManager;
    /**
     * Each instance creates its own DispatcherProvider, and its io field is used only for order
     * loading.
     */
    public final DispatcherProvider dispatchers = new DispatcherProvider();

    public final po9 uiStateSource;
    public final u38 uiStateFlow;
    public final h79 refreshSignal = ht2.o(0, 0, null, 7);
    public final sq0 commandChannel = ht2.e(-2, null, 6);
    public final u51 commandFlow;
    public final List sortOptions;
    public SortOption selectedSort;


    public MyOrdersViewModel(
            MyOrdersRepository myOrdersRepository,
            RemoteConfigDataSource remoteConfigDataSource,
            FeatureManager featureManager
    ) {
        tsa.D0(myOrdersRepository, "myOrdersRepository");
        tsa.D0(remoteConfigDataSource, "remoteConfigDataSource");
        tsa.D0(featureManager, "featureManager");
        this.myOrdersRepository = myOrdersRepository;
        this.remoteConfigDataSource = remoteConfigDataSource;
        this.featureManager = featureManager;

        // The idle value does not last through construction, because the constructor ends by
        // calling loadOrdersSortedBy, which passes a loaded state to uiStateSource.k.
        this.uiStateSource = uy3.a(MyOrdersIdleState.INSTANCE);
        this.uiStateFlow = new u38(uiStateSource);
        this.commandFlow = uaa.a0(commandChannel);

        // Each option pairs a key, such as "DateDesc", with a display label. The key is what
        // reaches LoadOrdersBlock.
        sortOptions = kbb.O(
                new SortOption("DateDesc", "Most Recent"),
                new SortOption("DateAsc", "Oldest order"),
                new SortOption("az", "A-Z"),
                new SortOption("za", "Z-A")
        );
        selectedSort = (SortOption) ee1.E0(sortOptions);

        // Setup refresh listener
        uaa.Q(
                uaa.V(new RefreshOrdersBlock(this, null), refreshSignal),
                ncb.V0(this)
        );

        // Initial data load
        loadOrdersSortedBy(selectedSort.key);
    }

    /**
     * Static, so a block can launch a state update given only the view model. The update runs
     * inside a MyOrdersStateUpdateBlock.
     */
    public static final void launchStateUpdate(MyOrdersViewModel myOrdersViewModel, MyOrdersStateUpdate state) {
        myOrdersViewModel.getClass();
        ifb.S0(ncb.V0(myOrdersViewModel), null, 0, new MyOrdersStateUpdateBlock(myOrdersViewModel, state, null), 3);
    }

    /**
     * The UI model shows the selectedSort field, not sortKey, and this method does not assign
     * selectedSort. A caller changing the sort should update selectedSort first so the shown
     * choice matches the loaded order.
     */
    public final void loadOrdersSortedBy(String sortKey) {
        // Update UI with sort options immediately
        OrderHistoryUiModel initialOrderHistoryUiModel = new OrderHistoryUiModel(
                null,
                sortOptions,
                selectedSort,
                true,
                true
        );
        // The first argument, the orders slot, is null here, so the screen shows the sort controls
        // before any orders arrive.
        MyOrdersLoadedState onStateReset = new MyOrdersLoadedState(initialOrderHistoryUiModel);
        uiStateSource.k(onStateReset);


        // Fetch and display orders
        ifb.S0(ncb.V0(this), dispatchers.io, 0, new LoadOrdersBlock(this, sortKey,  null), 2);
    }

    /**
     * No work happens here beyond wrapping the action in a MyOrdersActionBlock for ifb.S0.
     */
    public final void handleAction(MyOrdersAction action) {
        ifb.S0(ncb.V0(this), null, 0,  new MyOrdersActionBlock(this, action, null), 3);
    }
}
