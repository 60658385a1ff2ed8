package com.peltenor.appconfig.remote

import app.sdk.ApiResult
import app.sdk.BrightnessState
import app.sdk.LiveDataHolder
import app.sdk.yo0

interface RemoteConfigRepository {
    fun getRegionConfigState(): BrightnessState
    /**
     * The callback defaults to null, so it may be omitted.
     */
    fun initRemoteConfig(initializationCallback: yo0? = null)
    val isReady: Boolean
    /**
     * Suspends until the fetch ends; the ApiResult carries the outcome.
     */
    suspend fun fetchAndActivateRegionConfig(regionCode: String): ApiResult
    fun getRegionContactInfo(): RegionContactInfo
    fun getRegionDisclaimer(): RegionDisclaimer
    /**
     * Reading regionConfig may throw a RuntimeException instead of returning a config.
     */
    @get:Throws(RuntimeException::class)
    val regionConfig: RegionConfigState.RegionConfig
    fun getRegionConfigLiveData(): LiveDataHolder
    fun getValueAsLong(key: String): Long
}
