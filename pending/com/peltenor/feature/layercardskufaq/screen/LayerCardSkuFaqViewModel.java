package com.peltenor.feature.layercardskufaq.screen;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;

import mdi.sdk.CoroutineSupport;
import mdi.sdk.EmitEffectTask;
import mdi.sdk.FaqExpandClicked;
import mdi.sdk.KotlinSupport;
import mdi.sdk.LayerCardSkuFaqEvent;
import mdi.sdk.LayerCardSkuFaqState;
import mdi.sdk.MviViewModel;
import mdi.sdk.PrimaryActionClicked;
import mdi.sdk.PrimaryActionEffect;
import mdi.sdk.SdkExtensions;
import mdi.sdk.SecondaryActionClicked;
import mdi.sdk.SecondaryActionEffect;
import mdi.sdk.StateFlowStore;
import mdi.sdk.UiEffect;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;
import mdi.sdk.ViewModelStateReducer;

/**
 * Shows the FAQ for the layer-card SKU and turns button taps into one-off effects.
 */
public final class LayerCardSkuFaqViewModel extends MviViewModel {
    public final RemoteConfigDataSource remoteConfig;

    public LayerCardSkuFaqViewModel(RemoteConfigDataSource remoteConfig) {
        KotlinSupport.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
        // The reducer is given the view model, so the initial content can be built from remote
        // config.
        setState(new ViewModelStateReducer(this, 1));
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        LayerCardSkuFaqEvent event = (LayerCardSkuFaqEvent) uiEvent;
        KotlinSupport.checkNotNullParameter(event, "event");
        boolean isPrimaryAction = event instanceof PrimaryActionClicked;
        SecondaryActionEffect secondaryEffect = SecondaryActionEffect.INSTANCE;
        PrimaryActionEffect primaryEffect = PrimaryActionEffect.INSTANCE;
        if (isPrimaryAction) {
            // Effects are emitted from a coroutine, so the emit can suspend without blocking the
            // caller.
            CoroutineSupport.launch(SdkExtensions.viewModelScope(this), null, 0, new EmitEffectTask(this, (UiEffect) primaryEffect, null), 3);
        } else if (event instanceof SecondaryActionClicked) {
            CoroutineSupport.launch(SdkExtensions.viewModelScope(this), null, 0, new EmitEffectTask(this, (UiEffect) secondaryEffect, null), 3);
        } else if (event instanceof FaqExpandClicked) {
            StateFlowStore store = this.stateFlow;
            // The expand flag is only ever set to true here; a repeated tap leaves the FAQ
            // expanded.
            LayerCardSkuFaqState current = (LayerCardSkuFaqState) store.atomicState.getValue();
            KotlinSupport.checkNotNullParameter(current, "$this$setState");
            UiState updated = (UiState) new LayerCardSkuFaqState(current.content, true);
            Object expected = store.atomicState.getValue();
            // The expected value is read again just before the swap, so an update made after the
            // first read can be overwritten.
            store.compareAndSet(expected, updated);
        }
    }

    @Override
    public final UiState initialState() {
        return new LayerCardSkuFaqState(null, false);
    }
}
