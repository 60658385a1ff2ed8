package app.sdk;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/** Where OkHttp's logging interceptor writes: the debug log. */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.d("OkHttp", message);
    }
}
