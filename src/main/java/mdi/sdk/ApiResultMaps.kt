package mdi.sdk

import app.sdk.ApiResult
import app.sdk.ApiSuccess

/** Maps a backend call's outcome; an error passes through unchanged. */
object ApiResultMaps {
    /** The success value mapped by [transform]. */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> map(result: ApiResult<T>, transform: (T) -> R): ApiResult<R> =
        if (result is ApiSuccess) ApiSuccess(transform(result.value)) else result as ApiResult<R>

    /** The outcome that the suspending [transform] gives for the success value. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T, R> flatMap(result: ApiResult<T>, transform: suspend (T) -> ApiResult<R>): ApiResult<R> =
        if (result is ApiSuccess) transform(result.value) else result as ApiResult<R>
}
