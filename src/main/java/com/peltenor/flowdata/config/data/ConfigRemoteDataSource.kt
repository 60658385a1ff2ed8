/*
 * Fetches the client config from the remote service through apiCall, which also receives a default
 * ConfigDto and an error message.
 */
package com.peltenor.flowdata.config.data

import com.peltenor.flowdata.config.model.ConfigDto
import app.sdk.ApiResult
import app.sdk.apiCall

class ConfigRemoteDataSource(private val api: ConfigService) : ConfigDataSource {

    // Without a base URL the service's default config endpoint is used
    suspend fun getConfig(baseUrl: String?): ApiResult<ConfigDto> = apiCall(
        {
            if (baseUrl != null) {
                // The base is joined without a separator, so it must end with a slash: a base of
                // X/ gives X/api/v3/config/client/android/.
                api.config("${baseUrl}api/v3/$CONFIG_ENDPOINT")
            } else {
                api.config()
            }
        },
        ConfigDto(),
        "Error getting config"
    )

    companion object {
        private const val CONFIG_ENDPOINT = "config/client/android/"
    }
}
