package app.sdk;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/** On the wire: logs the calls whose path contains one of the watched values, with their timing. */
public final class NetworkLoggingInterceptor implements Interceptor {
    public final List<String> watchedValues;

    public NetworkLoggingInterceptor(List<String> watchedValues) {
        this.watchedValues = watchedValues;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        long start = System.nanoTime();
        Response response = chain.proceed(chain.request());
        String path = chain.request().url().encodedPath();
        for (String value : watchedValues) {
            if (path.contains(value)) {
                Log.i("Network", path + " " + (System.nanoTime() - start) / 1000000 + " ms");
                break;
            }
        }
        return response;
    }
}
