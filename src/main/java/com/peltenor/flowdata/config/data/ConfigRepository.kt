/*
 * Fetches config on the IO dispatcher and saves each successful result locally, while readers
 * observe the local cache through config.
 */
package com.peltenor.flowdata.config.data

import com.peltenor.flowdata.config.model.ConfigDto
import kotlinx.coroutines.withContext
import app.sdk.ApiResult
import app.sdk.ApiSuccess
import app.sdk.CoroutinesDispatcherProvider
import app.sdk.mapSuccess

class ConfigRepository(
    private val remoteDataSource: ConfigRemoteDataSource,
    private val localDataSource: ConfigLocalDataSource,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) {
    suspend fun fetchConfig(hostUrl: String?): ApiResult<ConfigDto> =
        withContext(dispatcherProvider.io) {
            remoteDataSource.getConfig(hostUrl).mapSuccess {
                // Inside run, it still refers to the fetched DTO, so the same DTO is returned as
                // ApiSuccess once it is saved, and saveConfig's own result is dropped.
                localDataSource.saveConfig(it).run { ApiSuccess(it) }
            }
        }

    val config = localDataSource.configCache
}
