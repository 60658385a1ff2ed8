/*
 * Declares access to remote region configuration, exposed as both StateFlow and LiveData, plus
 * contact, disclaimer and long lookups.
 */
package com.peltenor.appconfig.remote

import androidx.lifecycle.LiveData
import app.sdk.Result
import kotlinx.coroutines.flow.StateFlow

interface RemoteConfigRepository {
    fun getRegionConfigState(): StateFlow<RegionConfigState>
    fun initRemoteConfig(initializationCallback: (() -> Unit)? = null)
    val isReady: Boolean
    suspend fun fetchAndActivateRegionConfig(regionCode: String): Result
    fun getRegionContactInfo(): RegionContactInfo
    fun getRegionDisclaimer(): RegionDisclaimer
    /**
     * The getter declares a RuntimeException instead of returning a nullable or NotLoaded value.
     */
    @get:Throws(RuntimeException::class)
    val regionConfig: RegionConfigState.RegionConfig
    fun getRegionConfigLiveData(): LiveData<RegionConfigState>
    fun getValueAsLong(key: String): Long
}
