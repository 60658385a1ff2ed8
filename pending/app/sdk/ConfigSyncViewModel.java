/*
 * Holds the configuration screen state and starts loading it as soon as the view model is built.
 * The constructor puts ConfigStates.INITIAL into uiState and wraps it in publicState. It starts
 * EventCollector on a shared event flow within the view model scope and exposes an action channel
 * as actionFlow, then calls loadConfig(true). loadConfig, sendEvent and handleAction each launch
 * their work as a coroutine in that same scope.
 */
package app.sdk;

import com.peltenor.appconfig.remote.RemoteConfigRepository;

public final class ConfigSyncViewModel extends FailureViewModel {
    public final CoroutinesDispatcherProvider dispatcherProvider;
    public final SdkWrapper repository;
    public final ConfigUseCase navigator;
    public final RemoteConfigRepository remoteConfig;
    public final Flow uiState;
    public final UiStateHolder publicState;
    public final ResendIntentChannel eventChannel;
    public final SessionHost actionChannel;
    public final Flow2 actionFlow;

    public ConfigSyncViewModel(CoroutinesDispatcherProvider dispatcherProvider, SdkWrapper repository, ConfigUseCase navigator, RemoteConfigRepository remoteConfigRepository) {
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
        this.dispatcherProvider = dispatcherProvider;
        this.repository = repository;
        this.navigator = navigator;
        this.remoteConfig = remoteConfigRepository;
        this.uiState = PluginRegistry3.stateOf(ConfigStates.INITIAL);
        // publicState wraps the same uiState instance, so every update made through uiState is
        // visible through it.
        this.publicState = new UiStateHolder(this.uiState);
        this.eventChannel = ApiCallKt.sharedFlow(0, 0, null, 7);
        this.actionChannel = IntRangeFactory.channel(-2, 6, null);
        this.actionFlow = ComposeViewUtils.receiveAsFlow(this.actionChannel);
        // The collector lives in the view model scope, so events are handled until that scope
        // ends.
        ComposeViewUtils.launchIn(new EachFlow(this.eventChannel, new EventCollector(this, null)), ActivityInjectionHelper.scopeOf(this));
        // The first load is flagged as a refresh.
        loadConfig(true);
    }

    public static final void handleAction(ConfigSyncViewModel configSyncViewModel, EmptyAbstractBase emptyAbstractBase) {
        // getClass() acts as a null check on the view model before its scope is used.
        configSyncViewModel.getClass();
        ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(configSyncViewModel), null, null, new EventHandlerBlock(configSyncViewModel, emptyAbstractBase, null), 3);
    }

    public final void loadConfig(boolean isRefresh) {
        // The loading state starts with an empty item list and carries the refresh flag it was
        // given.
        ConfigLoading loadingState = new ConfigLoading(EmptyItems.INSTANCE, isRefresh);
        Flow stateFlow = this.uiState;
        stateFlow.getClass();
        // ConfigLoading stays until the sync work below sets the next state.
        stateFlow.updateState(null, loadingState);
        // The sync block runs on the io dispatcher from dispatcherProvider, not on the caller's
        // thread.
        ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), this.dispatcherProvider.io, null, new ReminderSyncLambda(this, null), 2);
    }

    public final void sendEvent(BaseHolder3 event) {
        ActivityInjectionHelper.launch(ActivityInjectionHelper.scopeOf(this), null, null, new SendEventBlock(this, event, null), 3);
    }
}
