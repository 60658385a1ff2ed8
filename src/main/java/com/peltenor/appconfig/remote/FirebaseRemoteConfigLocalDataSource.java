/*
 * Holds the current region configuration in memory as a MutableStateFlow that starts at NotLoaded.
 * Readers get either a read-only StateFlow or a LiveData, and both are views of that same flow, so
 * a single write reaches both. setRegionConfig is the only writer and swaps in a new RegionConfig
 * with a compare-and-set loop.
 */
package com.peltenor.appconfig.remote;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.FlowLiveDataConversions;

public final class FirebaseRemoteConfigLocalDataSource implements RemoteConfigLocalDataSource {
    private MutableStateFlow _regionConfig;
    private final StateFlow<RegionConfigState> regionConfig;
    private final LiveData<RegionConfigState> regionConfigLiveData;

    public FirebaseRemoteConfigLocalDataSource() {
        // Until the first setRegionConfig call, collectors and observers see NotLoaded.
        MutableStateFlow createState = StateFlowKt.MutableStateFlow(RegionConfigState.NotLoaded.INSTANCE);
        this._regionConfig = createState;
        this.regionConfig = FlowKt.asStateFlow(createState);
        // The LiveData is derived from the same flow, so it follows every value set through
        // setRegionConfig.
        this.regionConfigLiveData = FlowLiveDataConversions.asLiveData(createState);
    }

    @Override // com.peltenor.appconfig.remote.RemoteConfigLocalDataSource
    public StateFlow<RegionConfigState> getRegionConfig() {
        return this.regionConfig;
    }

    @Override // com.peltenor.appconfig.remote.RemoteConfigLocalDataSource
    public LiveData<RegionConfigState> getRegionConfigLiveData() {
        return this.regionConfigLiveData;
    }

    @Override // com.peltenor.appconfig.remote.RemoteConfigLocalDataSource
    public void setRegionConfig(RegionConfigState.RegionConfig regionConfig) {
        RegionConfigState value;
        // A null config throws here, before the flow is touched.
        Intrinsics.checkNotNullParameter(regionConfig, "regionConfig");
        MutableStateFlow mutableStateFlow = this._regionConfig;
        // Retry until the new config replaces the current value atomically
        do {
            // The value read here is only the expected value for compareAndSet; the new config
            // does not depend on it.
            value = (RegionConfigState) mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, regionConfig));
    }
}
