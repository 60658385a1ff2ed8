/*
 * Coordinates the remote data source with the local store that holds the region config state.
 * Fetches run on the injected dispatcher, and each successful load is written to the local store
 * so that observers and isReady see it.
 */
package com.peltenor.appconfig.remote

import kotlinx.coroutines.CoroutineDispatcher
import app.sdk.Result
import app.sdk.Success
import app.sdk.mapSuccess
import kotlinx.coroutines.withContext

internal class FirebaseRemoteConfigRepository(
    private val remoteDataSource: RemoteConfigDataSource,
    private val localDataSource: RemoteConfigLocalDataSource,
    private val dispatcherProvider: CoroutineDispatcher
) : RemoteConfigRepository {

    override suspend fun fetchAndActivateRegionConfig(countryCode: String) : Result =
        withContext(dispatcherProvider) {
            // The mapping block runs only for a successful fetch, where it stores the config
            // locally before passing it on.
            remoteDataSource.fetchRegionConfig(countryCode).mapSuccess<RegionConfigState.RegionConfig> {
                    localDataSource.setRegionConfig(it)
                    Success(it)
            }
        }


    override val regionConfig: RegionConfigState.RegionConfig
        get() = if (remoteDataSource.hasInitialisedSuccessfully()) {
            remoteDataSource.regionConfig
        } else {
            throw RuntimeException("Invalid region state. Make sure to set the RegionConfig first.")
        }

    override fun getRegionContactInfo() = remoteDataSource.regionContactInfo

    override fun getRegionDisclaimer() = remoteDataSource.regionDisclaimer

    override fun getRegionConfigLiveData() = localDataSource.regionConfigLiveData

    override fun getRegionConfigState() = localDataSource.regionConfig

    override fun getValueAsLong(key: String) = remoteDataSource.getLong(key)

    override fun initRemoteConfig(onActivated: (() -> Unit)?) {
        // Both tasks start without waiting for each other, so either one can finish first. When
        // the defaults finish loading, the config built from those defaults is published.
        remoteDataSource.setDefaults().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                localDataSource.setRegionConfig(remoteDataSource.regionConfig)
            }
        }
        remoteDataSource.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The callback fires only after a successful fetch and activation, and the config
                // stored here replaces the one built from the defaults.
                localDataSource.setRegionConfig(remoteDataSource.regionConfig)
                onActivated?.invoke()
            }
        }
    }

    /**
     * This is false until one of the paths above has stored a RegionConfig.
     */
    override val isReady get() = getRegionConfigState().value is RegionConfigState.RegionConfig
}
