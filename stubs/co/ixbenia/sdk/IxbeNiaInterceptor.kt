// Stands in for the anti-bot SDK's OkHttp interceptor (co.ixbenia.sdk), which no registry serves:
// the SDK would add its device headers and answer its challenges; here each request goes out as it is.
package co.ixbenia.sdk

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

class IxbeNiaInterceptor(private val application: Application, private val config: IxbeNiaConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/** The SDK's settings: the app id it is started with. */
class IxbeNiaConfig(val appId: String)
