/*
 * View model for the order-history screen. Its state starts as InitialOrdersState and offers four
 * sort options, the first of which, "DateDesc", is selected. The constructor starts collecting
 * resendIntentChannel with OrderEventHandler in viewModelScope and then loads orders for that
 * selection. Loads run on the IO dispatcher, while actions and events launch on the scope's
 * default dispatcher, and each work block receives this store.
 */
package app.sdk;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowcore.common.model.Inventory;
import com.peltenor.flowdata.settings.myorder.order.data.MyOrdersRepository;
import com.peltenor.settingsflow.myorders.ui.OrderHistoryUiModel;

import java.util.List;

public final class UiStateStore extends FailureViewModel {
    public Inventory inventory;
    public final MyOrdersRepository myOrdersRepository;
    public final RemoteConfigDataSource remoteConfigDataSource;
    public final CoroutinesDispatcherProvider dispatcherProvider;
    public final MutableStateHolder uiState;
    public final UiStateHolder uiStateHolder;
    public final ResendIntentChannel resendIntentChannel;
    public final SessionHost sessionHost;
    public final Flow2 flow;
    public final List sortOptions;
    public OccasionItem selectedSort;

    /**
     * featureManager is checked but not kept.
     */
    public UiStateStore(MyOrdersRepository myOrdersRepository, RemoteConfigDataSource remoteConfigDataSource, FeatureManager featureManager) {
        Intrinsics.y(myOrdersRepository, "myOrdersRepository");
        Intrinsics.y(remoteConfigDataSource, "remoteConfigDataSource");
        Intrinsics.y(featureManager, "featureManager");
        this.myOrdersRepository = myOrdersRepository;
        this.remoteConfigDataSource = remoteConfigDataSource;
        this.dispatcherProvider = new CoroutinesDispatcherProvider();
        uiState = PluginRegistry3.mutableStateFlow(InitialOrdersState.INSTANCE);
        this.uiStateHolder = new UiStateHolder(uiState);
        this.resendIntentChannel = ApiCallKt.mutableSharedFlow(0, 0, null, 7);
        SessionHost channel = IntRangeFactory.channel(-2, 6, null);
        this.sessionHost = channel;
        this.flow = ComposeViewUtils.receiveAsFlow(channel);
        List listOf = CollectionsUtil.listOf(new OccasionItem[]{new OccasionItem("DateDesc", "Most Recent"), new OccasionItem("DateAsc", "Oldest order"), new OccasionItem("az", "A-Z"), new OccasionItem("za", "Z-A")});
        this.sortOptions = listOf;
        this.selectedSort = (OccasionItem) CollectionJoiner.first(listOf);
        // Collection is tied to viewModelScope, so the handler runs until the view model is
        // cleared.
        ComposeViewUtils.launchIn(new FlowSource2(resendIntentChannel, new OrderEventHandler(this, null)), ActivityInjectionHelper.viewModelScope(this));
        loadOrders(selectedSort.key);
    }

    public static final void launchAction(UiStateStore store, OrderEvent event) {
        store.getClass();
        // A static entry point that launches SendEventBlock for the event in the store's
        // view-model scope.
        ActivityInjectionHelper.launch(ActivityInjectionHelper.viewModelScope(store), null, null, new SendEventBlock(store, event, null), 3);
    }

    public final void loadOrders(String sortKey) {
        // The loading model is published before the coroutine starts, carrying the current sort
        // options and selection; the requested sortKey reaches only LoadOrdersBlock.
        uiState.updateState(null, new OrdersModelState(new OrderHistoryUiModel(null, this.sortOptions, this.selectedSort, true, true)));
        ActivityInjectionHelper.launch(ActivityInjectionHelper.viewModelScope(this), this.dispatcherProvider.io, null, new LoadOrdersBlock(this, sortKey, null), 2);
    }

    public final void onAction(OrderAction action) {
        // Each action starts its own coroutine, so several actions may run at the same time.
        ActivityInjectionHelper.launch(ActivityInjectionHelper.viewModelScope(this), null, null, new HandleActionBlock(this, action, null), 3);
    }
}
