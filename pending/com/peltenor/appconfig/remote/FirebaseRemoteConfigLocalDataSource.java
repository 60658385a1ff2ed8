package com.peltenor.appconfig.remote;

import app.sdk.BrightnessState;
import app.sdk.Intrinsics;
import app.sdk.LiveDataHolder;
import app.sdk.MutableStateFlow;
import app.sdk.MutableStateImpl;
import app.sdk.PluginRegistry3;
import app.sdk.ReadOnlyState;
import app.sdk.SerializationExceptions;

/**
 * In-memory holder for region config, starting as NotLoaded until a config is set.
 */
public final class FirebaseRemoteConfigLocalDataSource implements RemoteConfigLocalDataSource {
    private MutableStateFlow _regionConfig;
    private final BrightnessState regionConfig;
    private final LiveDataHolder regionConfigLiveData;

    public FirebaseRemoteConfigLocalDataSource() {
        // One state backs all three views, so the read-only state and live data always see the
        // same value.
        MutableStateFlow createState = PluginRegistry3.createState(RegionConfigState.NotLoaded.INSTANCE);
        this._regionConfig = createState;
        this.regionConfig = new ReadOnlyState(createState);
        this.regionConfigLiveData = SerializationExceptions.asLiveData(createState);
    }

    @Override // com.peltenor.appconfig.remote.RemoteConfigLocalDataSource
    public BrightnessState getRegionConfig() {
        return this.regionConfig;
    }

    @Override // com.peltenor.appconfig.remote.RemoteConfigLocalDataSource
    public LiveDataHolder getRegionConfigLiveData() {
        return this.regionConfigLiveData;
    }

    @Override // com.peltenor.appconfig.remote.RemoteConfigLocalDataSource
    public void setRegionConfig(RegionConfigState.RegionConfig regionConfig) {
        RegionConfigState value;
        // Null is rejected up front so the state never leaves the loaded type for null.
        Intrinsics.checkNotNullParameter(regionConfig, "regionConfig");
        MutableStateFlow mutableStateFlow = this._regionConfig;
        // Retry until the new config replaces the current value atomically
        do {
            value = (RegionConfigState) ((MutableStateImpl) mutableStateFlow).getValue();
        } while (!((MutableStateImpl) mutableStateFlow).compareAndSet(value, regionConfig));
    }
}
