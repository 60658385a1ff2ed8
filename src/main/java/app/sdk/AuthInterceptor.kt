package app.sdk

import android.content.Context
import com.peltenor.peltenor.PeltenorApplication
import okhttp3.Interceptor
import okhttp3.Response

/** A 401 to a request that carried the stored token means the session ended: the token is forgotten. */
class AuthInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only requests that carried a token can end the session; a 401 without one leaves the
        // state alone.
        if (response.code == 401 && chain.request().header("Authorization") != null) {
            val state = (context.applicationContext as? PeltenorApplication)?.privacyState
            // Drops the scheme: "Bearer abc" gives "abc"; a header without a space is kept whole.
            val sent = chain.request().header("Authorization")?.substringAfter(' ')
            // Cleared only if it is still the token that was sent, so a newer stored token
            // survives.
            if (state != null && state.accessToken == sent) state.accessToken = null
        }
        return response
    }
}
