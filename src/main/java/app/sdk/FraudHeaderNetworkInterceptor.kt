package app.sdk

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the session key header that the backend's fraud checks read. */
class FraudHeaderNetworkInterceptor(private val sessionKeyProvider: SessionKeyProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Session-Key", sessionKeyProvider.sessionKey).build())
}
