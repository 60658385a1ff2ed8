@file:JvmName("GiftCalls")

package app.sdk

import retrofit2.Response

/**
 * Turns a gift endpoint's answer into the screens' result: ApiSuccess with the body, or FailureResult2
 * with the problem the backend named. The problem's type says what the screen does next:
 * "not_authenticated" (sign in first), "invalid_pin" (the gift's PIN is wanted or was wrong),
 * "gift_already_claimed" (409), else "http_<code>" or "network_error".
 */
suspend fun <T> giftCall(call: suspend () -> Response<T>): Any = try {
    val response = call()
    val body = response.body()
    // A successful reply with no body counts as a failure typed by its code, for example
    // "http_204".
    if (response.isSuccessful && body != null) {
        ApiSuccess(body)
    } else {
        // The error body can be read only once; it is read here and reused below.
        val raw = response.errorBody()?.string()
        // The server's own message wins; otherwise the HTTP status text is the detail.
        val detail = serverMessage(raw) ?: response.message()
        val type = when {
            response.code() == 401 -> "not_authenticated"
            response.code() == 409 -> "gift_already_claimed"
            // A 400 counts as a PIN problem only when the error body mentions a "pin" key; any
            // other 400 becomes "http_400".
            response.code() == 400 && raw?.contains("\"pin\"") == true -> "invalid_pin"
            else -> "http_${response.code()}"
        }
        FailureResult2(ProblemDetails(type, response.message(), detail))
    }
} catch (e: java.io.IOException) {
    FailureResult2(ProblemDetails("network_error", "Network error", e.message ?: "The server could not be reached."))
}
