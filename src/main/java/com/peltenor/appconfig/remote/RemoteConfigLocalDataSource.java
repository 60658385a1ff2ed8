/*
 * Sets the contract for holding region configuration: it can be read as a StateFlow or as
 * LiveData, and replaced with a new RegionConfig.
 */
package com.peltenor.appconfig.remote;

import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LiveData;

public interface RemoteConfigLocalDataSource {
    StateFlow<RegionConfigState> getRegionConfig();

    LiveData<RegionConfigState> getRegionConfigLiveData();

    void setRegionConfig(RegionConfigState.RegionConfig regionConfig);
}
