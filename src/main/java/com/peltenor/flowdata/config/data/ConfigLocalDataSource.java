/*
 * Contract for a local config store that exposes a StateFlow of the current config and a
 * suspending saveConfig called with a Continuation.
 */
package com.peltenor.flowdata.config.data;

import com.peltenor.flowdata.config.model.ConfigDto;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.Continuation;
public interface ConfigLocalDataSource {
   StateFlow getConfigCache();

   Object saveConfig(ConfigDto config, Continuation continuation);
}
