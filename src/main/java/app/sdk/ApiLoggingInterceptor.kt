package app.sdk

import android.util.Log
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each call (method, URL, status, time) with the headers named in [redacted] masked. */
class ApiLoggingInterceptor(private val redacted: List<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        // When proceed throws, nothing is logged here and the exception passes up.
        val response = chain.proceed(request)
        // The time covers everything below this interceptor, in whole milliseconds: 2,500,000 ns
        // logs as 2 ms.
        Log.d("Api", "${request.method} ${request.url} -> ${response.code} in ${(System.nanoTime() - start) / 1_000_000} ms " +
            masked(request.headers, redacted))
        return response
    }
}

/** Logs each request as it goes on the wire, its headers named in [redacted] masked. */
class NetworkLoggingInterceptor(private val redacted: List<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Logged before proceeding, so a request that then fails is still logged.
        Log.v("Network", "${request.method} ${request.url} ${masked(request.headers, redacted)}")
        return chain.proceed(request)
    }
}

/**
 * Names match case-insensitively and a masked header keeps its name, e.g. "[Authorization: ██,
 * Accept: text/html]".
 */
internal fun masked(headers: Headers, redacted: List<String>): String =
    headers.joinToString(", ", "[", "]") { (name, value) ->
        name + ": " + if (redacted.any { it.equals(name, ignoreCase = true) }) "██" else value
    }
