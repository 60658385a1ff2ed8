/*
 * Backs the layer-card SKU FAQ sheet. The constructor fills the content through a reducer built
 * from this view model, each of the two action buttons sends a singleton effect from a coroutine,
 * and expanding the FAQ sets a flag in state. State lives in a MutableStateFlow and starts with no
 * content and collapsed.
 */
package com.peltenor.feature.layercardskufaq.screen;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;

import androidx.lifecycle.ViewModelKt;

import app.sdk.BaseMarker;
import app.sdk.EffectEmitter;
import app.sdk.MviViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import mdi.sdk.FaqExpandClicked;
import mdi.sdk.LayerCardSkuFaqEvent;
import mdi.sdk.LayerCardSkuFaqState;
import mdi.sdk.PrimaryActionClicked;
import mdi.sdk.PrimaryActionEffect;
import mdi.sdk.SecondaryActionClicked;
import mdi.sdk.SecondaryActionEffect;
import mdi.sdk.ViewModelStateReducer;

public final class LayerCardSkuFaqViewModel extends MviViewModel {
    public final RemoteConfigDataSource remoteConfig;

    public LayerCardSkuFaqViewModel(RemoteConfigDataSource remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        this.remoteConfig = remoteConfig;
        reduceState(new ViewModelStateReducer(this, 1));
    }

    @Override
    public final void handleEvent(BaseMarker uiEvent) {
        LayerCardSkuFaqEvent event = (LayerCardSkuFaqEvent) uiEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        boolean isPrimaryAction = event instanceof PrimaryActionClicked;
        SecondaryActionEffect secondaryEffect = SecondaryActionEffect.INSTANCE;
        PrimaryActionEffect primaryEffect = PrimaryActionEffect.INSTANCE;
        if (isPrimaryAction) {
            // Effects are emitted from a coroutine launched in the view model scope, so the
            // handler returns at once and a pending emission is cancelled with the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectEmitter(this, primaryEffect, null));
        } else if (event instanceof SecondaryActionClicked) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectEmitter(this, secondaryEffect, null));
        } else if (event instanceof FaqExpandClicked) {
            MutableStateFlow store = this.mutableState;
            LayerCardSkuFaqState current = (LayerCardSkuFaqState) store.getValue();
            Intrinsics.checkNotNullParameter(current, "$this$setState");
            // Expanding works one way only: the new state keeps the current content and sets the
            // flag to true, and no event here collapses it again.
            Object updated = new LayerCardSkuFaqState(current.content, true);
            Object expected = store.getValue();
            // The compare-and-set reads the value again instead of reusing current, so it fails
            // only if the state changes between that read and the set, and in that case the
            // expansion is dropped without a retry.
            store.compareAndSet(expected, updated);
        }
    }

    @Override
    public final Object createInitialState() {
        return new LayerCardSkuFaqState(null, false);
    }

    /** The sheet is drawn in the app's light theme. */
    public final boolean isDarkTheme() {
        return false;
    }

    /** The sheet keeps the app's rounded corners. */
    public final boolean isSquaredUi() {
        return false;
    }

    /** No extra edge padding: the app runs on phones and tablets, not on a TV. */
    public final int getTvPadding() {
        return 0;
    }
}
