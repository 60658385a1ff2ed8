package app.sdk

import com.google.gson.JsonParser
import retrofit2.Response
import java.io.IOException

/** Outcome of one backend call: the decoded body, or what went wrong. */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val value: T) : ApiResult<T>() {
    /**
     * Same as value.
     */
    val response: T get() = value
}

data class ApiError(val error: ErrorBody) : ApiResult<Nothing>() {
    /**
     * value and body both return error.
     */
    val value: ErrorBody get() = error
    val body: ErrorBody get() = error
}

/** Why a backend call failed. */
abstract class ErrorBody {
    /**
     * Null unless a subclass gives a message.
     */
    open val message: String? get() = null

    /** The server could not be reached or the connection broke. */
    data class NetworkError(override val message: String?) : ErrorBody()

    /** The server answered with an error status; message is its explanation, else the caller's fallback. */
    data class HttpError(val code: Int, override val message: String?) : ErrorBody()
}

/**
 * An error is an ApiResult<Nothing>, which fits any ApiResult<R> because T is out, so this cast
 * holds for every non-success.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T, R> ApiResult<T>.mapSuccess(transform: (T) -> ApiResult<R>): ApiResult<R> =
    if (this is ApiSuccess) transform(value) else this as ApiResult<R>

/** The outcome [transform] gives for a success value; an error passes through. */
inline fun <T, R> ApiResult<T>.flatMapSuccess(transform: (T) -> ApiResult<R>): ApiResult<R> = mapSuccess(transform)

/** The success value mapped by [transform]; an error passes through. */
@Suppress("UNCHECKED_CAST")
inline fun <T, R> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> =
    if (this is ApiSuccess) ApiSuccess(transform(value)) else this as ApiResult<R>

/** The next call's outcome for a success value (the transform may suspend); an error passes through. */
@Suppress("UNCHECKED_CAST")
inline fun <T, R> ApiResult<T>.mapSuspend(transform: (T) -> ApiResult<R>): ApiResult<R> =
    if (this is ApiSuccess) transform(value) else this as ApiResult<R>

/**
 * Runs one Retrofit call. A 2xx answer gives its body (or fallBackResponse when the body is empty);
 * an error status gives the server's own message ("detail", or the first field error), else
 * fallbackMessage; an I/O failure gives a NetworkError.
 */
suspend fun <T> apiCall(
    call: suspend () -> Response<T>,
    fallBackResponse: T,
    fallbackMessage: String
): ApiResult<T> = try {
    // Only IOException is caught; any other exception, including cancellation, reaches the caller.
    val response = call()
    if (response.isSuccessful) {
        // A 2xx with no body, such as 204, gives fallBackResponse instead of null.
        ApiSuccess(response.body() ?: fallBackResponse)
    } else {
        // The error body is read once here; without a readable server message, fallbackMessage is
        // used.
        ApiError(ErrorBody.HttpError(response.code(), serverMessage(response.errorBody()?.string()) ?: fallbackMessage))
    }
} catch (e: IOException) {
    // An I/O failure without a message also gets fallbackMessage.
    ApiError(ErrorBody.NetworkError(e.message ?: fallbackMessage))
}

/** The backend's explanation in an error body: {"detail": "..."} or {"field": ["..."]}. */
fun serverMessage(body: String?): String? {
    // A null, empty or blank body has no message.
    if (body.isNullOrBlank()) return null
    return try {
        val json = JsonParser.parseString(body)
        // A top-level array or primitive has no message.
        if (!json.isJsonObject) return null
        val obj = json.asJsonObject
        // A "detail" that is an object or array is ignored. Otherwise the first field in JSON
        // order counts: {"email": ["Enter a valid email."]} gives "Enter a valid email."
        obj.get("detail")?.takeIf { it.isJsonPrimitive }?.asString
            ?: obj.entrySet().firstNotNullOfOrNull { (_, v) ->
                when {
                    v.isJsonArray && v.asJsonArray.size() > 0 && v.asJsonArray[0].isJsonPrimitive -> v.asJsonArray[0].asString
                    v.isJsonPrimitive -> v.asString
                    else -> null
                }
            }
    } catch (e: RuntimeException) {
        null
    }
}
