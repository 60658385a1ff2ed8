package com.peltenor.appconfig.remote;

import com.google.android.gms.tasks.Task;

import app.sdk.Continuation2;
import app.sdk.Result;

/**
 * Remote config access; the getters read values by key after fetchAndActivate or setDefaults.
 */
public interface RemoteConfigDataSource {
    Task<Boolean> fetchAndActivate();

    /**
     * Suspending-style call returning its Result through the continuation.
     */
    Object fetchRegionConfig(String str, Continuation2<? super Result> continuation2);

    boolean getBoolean(String str);

    long getLong(String str);

    RegionConfigState.RegionConfig getRegionConfig();

    RegionContactInfo getRegionContactInfo();

    RegionDisclaimer getRegionDisclaimer();

    String getString(String str);

    boolean hasInitialisedSuccessfully();

    Task<Void> setDefaults();
}
