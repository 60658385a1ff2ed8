package mdi.sdk

import app.sdk.ApiResult
import app.sdk.apiCall
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

/** Runs the remote data sources' backend calls. */
object ApiCalls {
    /**
     * Runs [call] on [context] through [apiCall]: a 2xx answer gives its body (or [fallback] when
     * empty), an error status the server's message (else [message]), an I/O failure a network error.
     */
    suspend fun <T> call(
        call: suspend () -> Response<T>,
        fallback: T,
        message: String,
        context: CoroutineContext
    ): ApiResult<T> = withContext(context) { apiCall(call, fallback, message) }
}
