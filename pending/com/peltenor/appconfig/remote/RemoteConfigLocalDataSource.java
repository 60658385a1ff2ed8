package com.peltenor.appconfig.remote;

import app.sdk.BrightnessState;
import app.sdk.LiveDataHolder;

/**
 * Local cache of the region config, exposed as both state and live data.
 */
public interface RemoteConfigLocalDataSource {
    BrightnessState getRegionConfig();

    LiveDataHolder getRegionConfigLiveData();

    void setRegionConfig(RegionConfigState.RegionConfig regionConfig);
}
