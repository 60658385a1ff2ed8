/*
 * Loads sender aliases for the buying flow. Construction starts two coroutines in the view model
 * scope, one loading and one observing; both receive this view model and are cancelled with it.
 * The state begins with all three fields null until those tasks fill it.
 */
package com.peltenor.buyingflow.screen.senderaliases;

import com.peltenor.flowdata.config.data.ConfigRepository;

import mdi.sdk.CoroutineSupport;
import mdi.sdk.KotlinSupport;
import mdi.sdk.MviViewModel;
import mdi.sdk.SdkExtensions;
import mdi.sdk.SenderAliasesLoadTask;
import mdi.sdk.SenderAliasesObserveTask;
import mdi.sdk.SenderAliasesState;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;

import unnamed.Casts;

public final class SenderAliasesViewModel extends MviViewModel {
    public final ConfigRepository configRepository;

    public SenderAliasesViewModel(ConfigRepository configRepository) {
        KotlinSupport.checkNotNullParameter(configRepository, "configRepository");
        this.configRepository = configRepository;
        // Both launches happen inside the constructor, so the repository is assigned before them
        // because the tasks receive this view model.
        CoroutineSupport.launch(SdkExtensions.viewModelScope(this), null, 0, new SenderAliasesLoadTask(this, null), 3);
        CoroutineSupport.launch(SdkExtensions.viewModelScope(this), null, 0, new SenderAliasesObserveTask(this, null), 3);
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        Casts.toNothing(uiEvent);
        KotlinSupport.checkNotNullParameter(null, "event");
    }

    @Override
    public final UiState initialState() {
        return new SenderAliasesState(null, null, null);
    }
}
