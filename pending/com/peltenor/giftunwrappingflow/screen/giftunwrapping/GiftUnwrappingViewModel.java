/*
 * Drives the gift unwrapping screen as an event-to-state view model. It starts in the INITIAL
 * loading status, and onEvent turns each event into a coroutine in the view model's scope. A load
 * event runs a block that receives this instance and the event's value. An effect event emits the
 * single unwrapping effect. The repository and config sources are kept on the instance that the
 * load block receives.
 */
package com.peltenor.giftunwrappingflow.screen.giftunwrapping;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowdata.config.data.ConfigLocalDataSource;
import com.peltenor.flowdata.gift.data.GiftUnwrappingRepository;

import mdi.sdk.ComposeHelpers;
import mdi.sdk.CoroutineLaunchers;
import mdi.sdk.GiftUnwrappingEffect;
import mdi.sdk.GiftUnwrappingEffectEvent;
import mdi.sdk.GiftUnwrappingEvent;
import mdi.sdk.GiftUnwrappingLoadBlock;
import mdi.sdk.GiftUnwrappingLoadEvent;
import mdi.sdk.GiftUnwrappingState;
import mdi.sdk.LoadingStatus;
import mdi.sdk.MviViewModel;
import mdi.sdk.SdkIntrinsics;
import mdi.sdk.SendEffectBlock;
import mdi.sdk.UiEffect;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;

public final class GiftUnwrappingViewModel extends MviViewModel {
    public final ConfigLocalDataSource configLocalDataSource;
    public final GiftUnwrappingRepository giftUnwrappingRepository;
    public final RemoteConfigDataSource remoteConfigDataSource;

    public GiftUnwrappingViewModel(RemoteConfigDataSource remoteConfig, GiftUnwrappingRepository giftUnwrappingRepository, ConfigLocalDataSource configLocalDataSource) {
        SdkIntrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        SdkIntrinsics.checkNotNullParameter(configLocalDataSource, "configLocalDataSource");
        this.remoteConfigDataSource = remoteConfig;
        this.giftUnwrappingRepository = giftUnwrappingRepository;
        this.configLocalDataSource = configLocalDataSource;
    }

    @Override // mdi.sdk.MviViewModel
    public final UiState initialState() {
        // Every new instance starts in INITIAL.
        return new GiftUnwrappingState(LoadingStatus.INITIAL);
    }

    @Override // mdi.sdk.MviViewModel
    public final void onEvent(UiEvent uiEvent) {
        // The cast comes before the null check, so an event of another UiEvent type throws
        // ClassCastException rather than being ignored.
        GiftUnwrappingEvent event = (GiftUnwrappingEvent) uiEvent;
        SdkIntrinsics.checkNotNullParameter(event, "event");
        if (event instanceof GiftUnwrappingLoadEvent) {
            GiftUnwrappingLoadEvent loadEvent = (GiftUnwrappingLoadEvent) event;
            // The load is launched rather than run inline, so onEvent returns at once and the load
            // finishes asynchronously.
            CoroutineLaunchers.launch(ComposeHelpers.viewModelScope(this), null, 0, new GiftUnwrappingLoadBlock(this, loadEvent.value, null), 3);
        } else {
            if (!(event instanceof GiftUnwrappingEffectEvent)) {
                // Gift unwrapping events of any other subtype are dropped without effect.
                return;
            }
            UiEffect effect = (UiEffect) GiftUnwrappingEffect.INSTANCE;
            // The effect is also sent from a coroutine, so this method does not fix its order
            // relative to a load that is still running.
            CoroutineLaunchers.launch(ComposeHelpers.viewModelScope(this), null, 0, new SendEffectBlock(this, effect, null), 3);
        }
    }
}
