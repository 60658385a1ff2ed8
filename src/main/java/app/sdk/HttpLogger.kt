package app.sdk

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Where OkHttp's HTTP log lines go: the Android log. */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("OkHttp", message)
    }
}
