package app.sdk

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in customer's token as "Authorization: Token ..."; a request that names its own keeps it. */
class TokenInterceptor(private val tokenProvider: TokenProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = tokenProvider.accessToken
        // No token, or a header set by the caller, sends the request unchanged; token abc gives
        // "Authorization: Token abc".
        if (token.isNullOrEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Token $token").build())
    }
}
