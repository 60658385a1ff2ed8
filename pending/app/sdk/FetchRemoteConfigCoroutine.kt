/*
 * Refreshes the session token when one exists, then fetches and activates the remote config for a
 * region. The token is URL-encoded and given a Bearer prefix, and an encoding failure just skips
 * the token update. The region fetch result goes to a suspending handler and is also returned to
 * the caller.
 */
package app.sdk

import com.peltenor.appconfig.remote.RemoteConfigRepository
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

suspend fun fetchRemoteConfigCoroutine(owner: AppDependencies, region: String): ApiResult {
    val jwt = (owner.session as AnalyticsTracker).token
    val token = jwt?.let {
        try {
            "Bearer ${ URLEncoder.encode(it, "UTF8") }"
        } catch (e: UnsupportedEncodingException) {
            null
        }
    }
    // The session token is sent first when there is one; the region config is fetched either way
    if (token != null) {
        val tokenResult = (owner.ioScope.get() as DesignViewModel).updateToken(token)
        ResultHandling.onResult(tokenResult, CallbackLambda(owner, 9))
    }
    val repository: RemoteConfigRepository = owner.remoteConfigRepository
    val result = repository.fetchAndActivateRegionConfig(region)
    ResultHandling.onResultSuspend(result, RegionConfigHandler(owner, null))
    return result
}
