package app.sdk

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/** Tells the backend the device's language and Android version. */
class ClientInfoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .header("Client-OS-Version", Build.VERSION.RELEASE ?: "")
                .build()
        )
}
