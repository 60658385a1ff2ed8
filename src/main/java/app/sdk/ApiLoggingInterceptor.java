package app.sdk;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Logs each call whose path contains one of the watched values, with its status. */
public final class ApiLoggingInterceptor implements Interceptor {
    public final List<String> watchedValues;

    public ApiLoggingInterceptor(List<String> watchedValues) {
        this.watchedValues = watchedValues;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String path = chain.request().url().encodedPath();
        for (String value : watchedValues) {
            if (path.contains(value)) {
                Log.i("Api", chain.request().method() + " " + path + " -> " + response.code());
                break;
            }
        }
        return response;
    }
}
