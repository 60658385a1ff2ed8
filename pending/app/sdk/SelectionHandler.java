/*
 * Item callback for a config view model whose action depends on kind. Kind 0 sends the default
 * event to the view model. Any other kind sets the state flow to LOADING, then launches a
 * background sync task for the selected item's uuid.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1 {
    public final int kind;
    public final ConfigSyncViewModel viewModel;

    public SelectionHandler(ConfigSyncViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                ConfigItem sel = (ConfigItem) argument;
                NullChecks.checkParam(sel, "it");
                ConfigEvent action = ConfigEvent.DEFAULT_EVENT;
                this.viewModel.onEvent(action);
                return Unit.INSTANCE;
            default:
                ConfigItem sel2 = (ConfigItem) argument;
                NullChecks.checkParam(sel2, "it");
                ConfigSyncViewModel vm = this.viewModel;
                vm.getClass();
                String uuid = sel2.uuid;
                NullChecks.checkParam(uuid, "uuid");
                SyncState state = SyncState.LOADING;
                StateFlowHolder flow = vm.stateFlow;
                flow.getClass();
                // LOADING is set before the launch, so observers see the pending state before the
                // task starts.
                flow.updateState(null, state);
                CoroutineScopeKt.launch(CoroutineScopeKt.scopeOf(vm), vm.dispatchers.background, null, new ConfigSyncTask(vm, uuid, null), 2);
                return Unit.INSTANCE;
        }
    }
}
