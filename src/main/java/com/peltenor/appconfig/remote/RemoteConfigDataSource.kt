package com.peltenor.appconfig.remote

import com.google.android.gms.tasks.Task

import app.sdk.Result

/**
 * Remote config access; the getters read values by key after fetchAndActivate or setDefaults.
 */
interface RemoteConfigDataSource {
    /**
     * Fetched values reach the getters only once they are activated, and this call does both in
     * one step.
     */
    fun fetchAndActivate(): Task<Boolean>

    /**
     * Suspending call returning its Result.
     */
    suspend fun fetchRegionConfig(str: String): Result

    fun getBoolean(str: String): Boolean

    fun getLong(str: String): Long

    val regionConfig: RegionConfigState.RegionConfig

    val regionContactInfo: RegionContactInfo

    val regionDisclaimer: RegionDisclaimer

    fun getString(str: String): String

    fun hasInitialisedSuccessfully(): Boolean

    /**
     * Defaults let the getters answer before any fetch has finished.
     */
    fun setDefaults(): Task<Void>
}
