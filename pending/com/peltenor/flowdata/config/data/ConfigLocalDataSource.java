package com.peltenor.flowdata.config.data;

import com.peltenor.flowdata.config.model.ConfigDto;

import app.sdk.BrightnessState;
import app.sdk.Continuation2;

public interface ConfigLocalDataSource {
   BrightnessState getConfigCache();

   /**
    * Suspends until the saved config has been published to the cache flow.
    */
   void saveConfig(ConfigDto config, Continuation2 continuation);
}
